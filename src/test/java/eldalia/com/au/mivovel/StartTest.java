/*
 * Robolectric tests of what the app shows and loads at start. Each test first clears the static
 * gauge and reading lists and sets Readings.loadPending, so the next launch loads again as a new
 * process would. launch goes through the manifest's launcher intent to a resumed
 * MasterTabHostActivity. storeRows writes gauge and reading rows through RainDatabase before
 * launch, so only the app's own start-up load can find them. The tests cover a fresh install,
 * loading stored rows and preferences only once across two launches, and upgrading a version 1
 * database.
 */
package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.RainDatabase;
import app.rain.Reading;
import app.rain.Readings;
import app.rainfall.DateFormats;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;
import eldalia.com.au.mivovel.model.Settings;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void start() {
        freshProcess();
    }

    /** Forgets what an earlier start loaded, as a new process would. */
    static void freshProcess() {
        Readings.readings.clear();
        Gauges.gauges.clear();
        // Setting loadPending back lets the next launch read storage again; the tests below show a
        // second launch in the same process does not read it twice.
        Readings.loadPending = true;
    }

    /** Starts the launcher activity as the home screen would. */
    static MasterTabHostActivity launch() {
        return launchController().get();
    }

    static ActivityController<MasterTabHostActivity> launchController() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher is not MasterTabHostActivity, so tests start the screen
        // a user would.
        assertEquals(MasterTabHostActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MasterTabHostActivity.class, intent).setup();
    }

    /** Stores a gauge and a reading as rows, the way the app finds them at its next start. */
    static void storeRows(Gauge gauge, Reading... readings) {
        SQLiteDatabase db = new RainDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // A null gauge stores only the readings; insert results are not checked.
        if (gauge != null) db.insert("gauges", null, RainDatabase.gaugeValues(gauge));
        for (Reading reading : readings) db.insert("readings", null, RainDatabase.readingValues(reading));
    }

    static Reading reading(double rainfall, LocalDate date, int gaugeId, int id) {
        // Time is fixed at 08:30 with empty notes and not deleted; reading(12.5, today, 1, 0) is
        // 12.5 on gauge 1 with id 0.
        return new Reading(rainfall, date.getDayOfMonth(), date.getMonthValue(), date.getYear(), 8, 30, "", gaugeId, id, false);
    }

    @Test
    public void freshInstallOpensOnTheCalendarWithTheDefaultGauge() {
        MasterTabHostActivity activity = launch();
        assertTrue(activity.getApplication() instanceof Settings);
        assertEquals(4, activity.binding.tabMasterLayout.getTabCount());
        // Four tabs, with the one at index 1 (the calendar) shown first.
        assertEquals(1, activity.binding.masterViewPager.getCurrentItem());
        Spinner spinner = activity.binding.homeSpinner;
        // The spinner puts an "All Gauges" entry ahead of the stored gauges; only "Default" is a
        // gauge in Gauges.gauges.
        assertEquals(2, spinner.getCount());
        assertEquals("All Gauges", ((Gauge) spinner.getItemAtPosition(0)).name);
        assertEquals("Default", ((Gauge) spinner.getItemAtPosition(1)).name);
        assertEquals(DateFormats.formatMonthYear(LocalDate.now()), activity.binding.titleText.getText().toString());

        launch();
        // A second launch must not add another default gauge.
        assertEquals(1, Gauges.gauges.size());
    }

    @Test
    public void storedRowsAndPreferencesAreLoadedOnce() {
        // Gauge id 1 gets today's reading; the other reading is from 2020, on gauge 0 and marked
        // deleted.
        storeRows(new Gauge("Back yard", "tank", 50, "A2232E", false, 1),
                reading(12.5, LocalDate.now(), 1, 0), new Reading(3, 2, 1, 2020, 7, 5, "old", 0, 1, true));
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
                .putString("metric", "inches").putString("weekStart", "sunday")
                .putString("decimal", "two").putString("inputType", "inputText").commit();

        MasterTabHostActivity activity = launch();
        // The second launch checks that nothing is loaded twice: two gauges and two readings, not
        // four of each.
        launch();

        assertEquals(2, Gauges.gauges.size());
        assertEquals("Back yard", Gauges.gauges.get(1).name);
        // Deleted readings are loaded too; they keep their flag rather than being dropped.
        assertEquals(2, Readings.readings.size());
        Reading loaded = Readings.readings.get(0);
        assertEquals(12.5, loaded.rainfall, 0.0);
        assertEquals(1, loaded.readingGaugeId);
        assertEquals(Boolean.FALSE, loaded.readingDeleted);
        assertEquals(Boolean.TRUE, Readings.readings.get(1).readingDeleted);
        Settings settings = (Settings) activity.getApplication();
        assertEquals("inches", settings.unit);
        assertEquals("sunday", settings.firstDayOfWeek);
        assertEquals("two", settings.decimalPlaces);
        assertEquals("inputText", settings.inputMode);
        // All Gauges plus Default and Back yard.
        assertEquals(3, activity.binding.homeSpinner.getCount());
    }

    @Test
    public void versionOneDatabaseIsUpgradedWithItsReadingsOnTheDefaultGauge() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds the version 1 layout by hand: a readings table with no gauge column and one
        // reading, under the app's database name.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("mivoVel"), null);
        old.execSQL("CREATE TABLE readings(counter INTEGER PRIMARY KEY AUTOINCREMENT, id INT, rainfall REAL, day INT, month INT, year INT, hour INT, minute INT, notes TEXT, deleted INT)");
        old.execSQL("INSERT INTO readings(id, rainfall, day, month, year, hour, minute, notes, deleted) VALUES (0, 4.5, 3, 2, 2021, 9, 15, 'v1', 0)");
        old.setVersion(1);
        old.close();

        launch();

        assertEquals(1, Gauges.gauges.size());
        assertEquals("Default", Gauges.gauges.get(0).name);
        // After the upgrade, the reading must sit on gauge 0, the default gauge's id; its notes
        // must survive and its 0 deleted value must read as false.
        assertEquals(0, Gauges.gauges.get(0).gaugeId);
        assertEquals(1, Readings.readings.size());
        assertEquals(0, Readings.readings.get(0).readingGaugeId);
        assertEquals("v1", Readings.readings.get(0).readingNotes);
        assertFalse(Readings.readings.get(0).readingDeleted);
    }
}
