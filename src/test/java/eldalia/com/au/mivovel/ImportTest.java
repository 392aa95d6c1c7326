/*
 * Exercises CSV import from the export screen. A chosen file is parsed into pending gauges,
 * readings and per-line results held in RainfallCsvImporter's static lists. ImportResultsActivity
 * lists those results, and only the positive button of its confirm dialog stores them. pick stands
 * in for the system picker by answering the chooser with a file URI, then starts the results
 * screen that the export screen asked for. Tests check that good lines are stored, that bad lines
 * are reported by line number, and that every way of leaving without confirming empties the
 * pending lists.
 */
package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.rain.Gauges;
import app.rain.Reading;
import app.rain.Readings;
import app.rainfall.RainfallCsvImporter;
import eldalia.com.au.mivovel.activity.ExportActivity;
import eldalia.com.au.mivovel.activity.ImportResultsActivity;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    @Before
    public void freshProcess() {
        StartTest.freshProcess();
        // Import state kept by ImportResultsActivity is cleared as well, so no test starts with
        // leftovers from another.
        ImportResultsActivity.clearImportCache();
    }

    /** The import button's picker, answered with the given file, and the screen it opens. */
    static ImportResultsActivity pick(ExportActivity export, File csv) {
        export.binding.importButton.performClick();
        // The import button starts a chooser, and the GET_CONTENT request it wraps sits in
        // EXTRA_INTENT.
        Intent picker = shadowOf(export).getNextStartedActivity();
        Intent getContent = picker.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        // Answering the chooser with RESULT_OK and the file's URI makes the export screen read the
        // file and then start the results screen.
        shadowOf(export).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        Intent results = shadowOf(export).getNextStartedActivity();
        assertEquals(ImportResultsActivity.class.getName(), results.getComponent().getClassName());
        ImportResultsActivity activity = Robolectric.buildActivity(ImportResultsActivity.class, results).setup().get();
        // Idling lets work that the results screen posted during setup finish before its list is
        // read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Each listed line as "number: result". */
    static List<String> rows(ImportResultsActivity activity) {
        ListView list = activity.binding.resultsListView;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // A null convert view inflates a new row for each result.
            android.view.View row = list.getAdapter().getView(i, null, list);
            // Each row is joined as number: result so it can be compared with the expected lists.
            rows.add(((TextView) row.findViewById(R.id.lineNumber)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.errorMessage)).getText());
        }
        return rows;
    }

    static String counts(ImportResultsActivity activity) {
        return activity.binding.newGauges.getText() + ", " + activity.binding.newRainfalls.getText();
    }

    /** Clicks Save and gives back the confirm dialog. */
    static AlertDialog save(ImportResultsActivity activity) {
        activity.binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void assertNothingPending() {
        // Sums all three pending lists; zero means nothing parsed is still waiting to be stored.
        assertEquals(0, RainfallCsvImporter.importedGauges.size() + RainfallCsvImporter.importedReadings.size() + RainfallCsvImporter.lineResults.size());
    }

    static File write(String name, String text) throws Exception {
        // The file goes in the app's cache directory so that Uri.fromFile points at a file the app
        // can read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void anExportImportsIntoAFreshInstallWithTheSameGaugesAndReadings() throws Exception {
        ExportTest.seed();
        // Seeds data and exports it, keeping the file's text for the final round-trip comparison.
        File exported = ExportTest.export(ExportTest.openExport());
        String csv = ExportTest.read(exported);
        Context app = RuntimeEnvironment.getApplication();
        File moved = new File(app.getCacheDir(), "moved.csv");
        // The export is moved under a new name, then the database is deleted and a fresh process
        // begins, which stands for a new install.
        assertTrue(exported.renameTo(moved));
        app.deleteDatabase("mivoVel");
        freshProcess();

        ImportResultsActivity results = pick(ExportTest.openExport(), moved);
        assertEquals(Arrays.asList("2: Gauge with ID: 0 already exists", "4: New reading", "7: New gauge", "9: New reading"), rows(results));
        assertEquals("New Gauges: 1, New RainFalls: 2", counts(results));
        AlertDialog dialog = save(results);
        assertEquals("Are you sure you want create 1 new gauges and 2 new rainfalls?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent main = shadowOf(results).getNextStartedActivity();
        assertEquals(MasterTabHostActivity.class.getName(), main.getComponent().getClassName());
        // Saving returns to the main screen with CLEAR_TOP set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Once everything is stored, the pending lists are empty.
        assertNothingPending();
        // Two gauges, the default and the imported one.
        assertEquals(2, Gauges.gauges.size());
        assertEquals(2, Readings.readings.size());

        freshProcess();
        File again = ExportTest.export(ExportTest.openExport());
        // Exporting the imported data gives the same text as the first export, so the round trip
        // loses nothing.
        assertEquals(csv, ExportTest.read(again));
    }

    @Test
    public void badLinesAreReportedAndOnlyGoodOnesStored() throws Exception {
        String header = "\"Gauge Name\",\"Notes\",\"Max\",\"Color\",\"ID\"\n";
        File csv = write("bad.csv", header
                + "\"Tank\",\"\",\"50\",\"366251\",\"0\"\n"
                + header
                + "\"Tank\",\"\",\"50\",\"366251\"\n"
                + header
                + "\"Tank\",\"\",\"50\",\"366251\",\"5\"\n"
                + "\"Rainfall\",\"Date\",\"Time\",\"Notes\",\"Gauge ID\"\n"
                + "\"3 in\",\"01 Feb 2024\",\"06:00:00\",\"\",\"5\"\n"
                + "\"3 mm\",\"01 Feb 2024\",\"06:00:00\",\"\"\n"
                + "\"3 mm\",\"01 Feb 2024\",\"06:00:00\",\"\",\"9\"\n"
                + "\"3 mm\",\"Feb 01 2024\",\"06:00:00\",\"\",\"5\"\n"
                + "\"3 mm\",\"01 Feb 2024\",\"6 am\",\"\",\"5\"\n"
                + "\"three mm\",\"01 Feb 2024\",\"06:00:00\",\"\",\"5\"\n");
        ImportResultsActivity results = pick(ExportTest.openExport(), csv);
        assertEquals(Arrays.asList("2: Gauge with ID: 0 already exists", "4: No Gauge ID", "6: New gauge", "8: New reading",
                "9: No Gauge ID column", "10: No gauges currently exists with ID: 9",
                "11: Couldn't extract date from date column", "12: Couldn't extract time from time column",
                "13: No digit found in rainfall column"), rows(results));
        assertEquals("New Gauges: 1, New RainFalls: 1", counts(results));
        save(results).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        freshProcess();
        StartTest.launch();
        assertEquals(2, Gauges.gauges.size());
        // Tank keeps its file ID 5 and follows the default gauge.
        assertEquals("Tank", Gauges.gauges.get(1).name);
        assertEquals(5, Gauges.gauges.get(1).gaugeId);
        assertEquals(1, Readings.readings.size());
        Reading reading = Readings.readings.get(0);
        assertEquals(3.0, reading.rainfall, 0);
        assertEquals(5, reading.readingGaugeId);
        assertEquals("2024-02-01T06:00", reading.toDateTime().toString());
    }

    @Test
    public void cancelBackOrAClosedPickerStoreNothing() throws Exception {
        File csv = write("tank.csv", "\"Gauge Name\",\"Notes\",\"Max\",\"Color\",\"ID\"\n\"Tank\",\"\",\"50\",\"366251\",\"5\"\n");
        ExportActivity export = ExportTest.openExport();
        ImportResultsActivity results = pick(export, csv);
        // The neutral button closes the confirm dialog without storing anything or moving on, so
        // the pending gauge stays.
        save(results).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(results).getNextStartedActivity());
        assertEquals(1, RainfallCsvImporter.importedGauges.size());
        // Cancel finishes the screen and empties the pending lists.
        results.binding.cancelButton.performClick();
        assertTrue(results.isFinishing());
        assertNothingPending();

        results = pick(export, csv);
        // Back has the same effect as cancel.
        results.onBackPressed();
        assertTrue(results.isFinishing());
        assertNothingPending();
        // Only the default gauge exists, because neither exit stored anything from tank.csv.
        assertEquals(1, Gauges.gauges.size());

        export.binding.importButton.performClick();
        // A cancelled picker result starts no results screen and leaves nothing pending.
        shadowOf(export).receiveResult(shadowOf(export).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(export).getNextStartedActivity());
        assertNothingPending();
    }
}
