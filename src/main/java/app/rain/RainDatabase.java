/*
 * Creates and migrates the SQLite store for readings and gauges, and turns in-memory objects into
 * ContentValues rows for it. A new install builds both tables at schema version 2 and seeds one
 * default gauge. A version-1 install gets the gauges table, the same seeded gauge, and a gaugeID
 * column on readings that is set to 0 for every existing row. The keys written by gaugeValues and
 * readingValues must match the column names in the CREATE TABLE statements.
 */
package app.rain;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RainDatabase extends SQLiteOpenHelper {
    public RainDatabase(Context context) {
        super(context, "mivoVel", null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // counter is the row key that SQLite assigns, and id holds the app's own index separately.
        database.execSQL("CREATE TABLE readings(counter INTEGER PRIMARY KEY AUTOINCREMENT, id INT, rainfall REAL, day INT, month INT, year INT, hour INT, minute INT, notes TEXT, deleted INT, gaugeID INT)");
        database.execSQL("CREATE TABLE gauges(counter INTEGER PRIMARY KEY AUTOINCREMENT, id INT, name TEXT, notes TEXT, max INT, color TEXT, deleted INT)");
        insertDefaultGauge(database);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Version 1 is the only old schema that is migrated; any other oldVersion changes nothing.
        if (oldVersion == 1) {
            database.execSQL("CREATE TABLE gauges(counter INTEGER PRIMARY KEY AUTOINCREMENT, id INT, name TEXT, notes TEXT, max INT, color TEXT, deleted INT)");
            insertDefaultGauge(database);
            database.execSQL("ALTER TABLE readings ADD COLUMN gaugeID INT");
            // Every existing reading points at gauge 0. The seeded gauge's id is the gauge list
            // size, so it matches 0 when that list was empty.
            database.execSQL("UPDATE readings SET gaugeID = 0");
        }
    }

    public static void insertDefaultGauge(SQLiteDatabase database) {
        String defaultColor = (String) CollectionsKt.listOf("00BFFF", "53789E", "0000CD", "986FD8", "DB7093", "366251", "8F7161", "E6834D", "CA7373", "A2232E").get(0);
        Gauge defaultGauge = new Gauge("Default", "", 999, defaultColor, false, Gauges.gauges.size());
        database.insert("gauges", null, gaugeValues(defaultGauge));
    }

    public static ContentValues gaugeValues(Gauge gauge) {
        ContentValues v = new ContentValues();
        v.put("id", gauge.gaugeId);
        v.put("name", gauge.name);
        v.put("notes", gauge.notes);
        v.put("max", Integer.valueOf(gauge.max));
        v.put("color", gauge.color);
        // A null deleted is written as SQL NULL.
        v.put("deleted", gauge.deleted);
        return v;
    }

    public static ContentValues readingValues(Reading reading) {
        ContentValues v = new ContentValues();
        v.put("id", reading.readingId);
        v.put("rainfall", Double.valueOf(reading.rainfall));
        v.put("day", Integer.valueOf(reading.day));
        v.put("month", Integer.valueOf(reading.month));
        v.put("year", Integer.valueOf(reading.year));
        v.put("hour", Integer.valueOf(reading.hour));
        v.put("minute", Integer.valueOf(reading.minute));
        v.put("notes", reading.readingNotes);
        v.put("deleted", reading.readingDeleted);
        v.put("gaugeID", Integer.valueOf(reading.readingGaugeId));
        return v;
    }
}
