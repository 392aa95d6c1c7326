/*
 * Carries out the action behind a confirmation dialog's positive button, picked by kind: removing
 * a gauge together with its readings, committing a reviewed CSV import, or removing one reading.
 * Each branch casts owner to the activity that built the dialog, changes the shared in-memory
 * objects or lists, writes the same change to the SQLite tables gauges and readings, and then
 * leaves the screen. Removal only sets a deleted flag and updates the existing row, so rows stay
 * in the tables. Every write opens its own database connection and closes it straight after.
 */
package app.mivovel.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.base.BaseActivity;

import eldalia.com.au.mivovel.activity.GaugeEditActivity;
import eldalia.com.au.mivovel.activity.ImportResultsActivity;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;
import eldalia.com.au.mivovel.activity.ReadingEditActivity;

import kotlin.jvm.internal.Intrinsics;

import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.RainDatabase;
import app.rain.Reading;
import app.rain.Readings;
import app.rainfall.RainfallCsvImporter;

import java.util.ArrayList;

/**
 * OnClickListener that handles the surprisingly large number of options that can come up when using a delete button
 * also handles other places where a positive confirmation is involved
 */
public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    /**
     * Both fields are fixed at construction, so one listener instance always performs the same
     * action on the same activity.
     */
    public final int kind;
    public final BaseActivity owner;

    /**
     * kind selects the confirmed action, and owner must be the matching activity or the cast
     * fails. 0 deletes a gauge from GaugeEditActivity. 1 commits an import from
     * ImportResultsActivity. Any other value deletes a reading from ReadingEditActivity.
     */
    public ConfirmActionListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: //gauge delete
                {
                    GaugeEditActivity gaugeEditActivity = (GaugeEditActivity) owner;
                    Intrinsics.checkNotNullParameter(gaugeEditActivity, "this$0");
                    Gauge foundGauge = gaugeEditActivity.selectedGauge;
                    // A missing selected gauge throws here, before any reading or gauge row has
                    // been changed.
                    Intrinsics.checkNotNull(foundGauge);
                    Context applicationContext = gaugeEditActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Active readings are copied out first and only marked afterwards, so the
                    // second loop walks a separate list while flags change. A reading whose flag
                    // is null is not equal to Boolean.FALSE, so it is skipped and left unchanged.
                    ArrayList<Reading> activeReadings = new ArrayList<>();
                    for (Reading reading : Readings.readings) {
                        if (Intrinsics.areEqual(reading.readingDeleted, Boolean.FALSE)) {
                            activeReadings.add(reading);
                        }
                    }
                    for (Reading reading : activeReadings) {
                        Gauge gauge = reading.findGauge();
                        // areEqual uses equals and treats two nulls as equal, but foundGauge was
                        // checked non-null, so a reading with no gauge never matches.
                        if (Intrinsics.areEqual(gauge, foundGauge)) {
                            reading.readingDeleted = Boolean.TRUE;
                            // One connection per matching reading: a gauge with three active
                            // readings opens and closes three connections before its own row is
                            // written.
                            SQLiteDatabase database = new RainDatabase(applicationContext).getWritableDatabase();
                            database.update("readings", RainDatabase.readingValues(reading), "id =? ", new String[]{String.valueOf(reading.readingId)});
                            database.close();
                        }
                    }
                    Gauge gauge = gaugeEditActivity.selectedGauge;
                    Intrinsics.checkNotNull(gauge);
                    // The gauge is flagged only after its readings, and the flag is set before
                    // gaugeValues builds the row, so the stored row carries it.
                    gauge.deleted = Boolean.TRUE;
                    Context applicationContext2 = gaugeEditActivity.getApplicationContext();
                    SQLiteDatabase database = new RainDatabase(applicationContext2).getWritableDatabase();
                    Gauge selectedGauge = gaugeEditActivity.selectedGauge;
                    Intrinsics.checkNotNull(selectedGauge);
                    database.update(
                            "gauges",
                            RainDatabase.gaugeValues(selectedGauge),
                            "id =? ",
                            new String[]{String.valueOf(selectedGauge.gaugeId)}
                    );
                    database.close();
                    gaugeEditActivity.finish();
                    return;
                }
            case 1: //import confirm
                {
                    // add imported data to the sqlite db and the in-memory lists once the user has confirmed the import
                    ImportResultsActivity activity = (ImportResultsActivity) owner;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Gauges are stored before readings. Each item is appended to the in-memory
                    // list and inserted as a new row, with no duplicate check here.
                    for (Gauge gauge : RainfallCsvImporter.importedGauges) {
                        Gauges.gauges.add(gauge);
                        Context applicationContext = activity.getApplicationContext();
                        RainDatabase rainDatabase = new RainDatabase(applicationContext);
                        Intrinsics.checkNotNullParameter(gauge, "gauge");
                        SQLiteDatabase database = rainDatabase.getWritableDatabase();
                        database.insert("gauges", null, RainDatabase.gaugeValues(gauge));
                        database.close();
                    }
                    for (Reading reading : RainfallCsvImporter.importedReadings) {
                        Readings.readings.add(reading);
                        Context applicationContext = activity.getApplicationContext();
                        RainDatabase rainDatabase = new RainDatabase(applicationContext);
                        Intrinsics.checkNotNullParameter(reading, "reading");
                        SQLiteDatabase database = rainDatabase.getWritableDatabase();
                        database.insert("readings", null, RainDatabase.readingValues(reading));
                        database.close();

                    } // for
                    // Runs only after every imported gauge and reading has been added and
                    // inserted.
                    ImportResultsActivity.clearImportCache();
                    Intent intent = new Intent(activity.getApplicationContext(), MasterTabHostActivity.class);
                    // CLEAR_TOP removes the activities above an existing MasterTabHostActivity
                    // from the back stack, so Back does not return to the import screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    return;
                }
            // Any kind other than 0 and 1 lands here.
            default: //reading delete
                {
                    ReadingEditActivity readingEditActivity = (ReadingEditActivity) owner;
                    Intrinsics.checkNotNullParameter(readingEditActivity, "this$0");
                    Reading reading = readingEditActivity.reading;
                    Intrinsics.checkNotNull(reading);
                    Context applicationContext = readingEditActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Set before readingValues builds the row, so the update stores the deleted
                    // flag.
                    reading.readingDeleted = Boolean.TRUE;
                    SQLiteDatabase database = new RainDatabase(applicationContext).getWritableDatabase();
                    database.update("readings", RainDatabase.readingValues(reading), "id =? ", new String[]{String.valueOf(reading.readingId)});
                    database.close();
                    readingEditActivity.finish();
                }
        } // switch
    } //onClick
} //ConfirmActionListener
