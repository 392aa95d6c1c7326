/*
 * Checks the export screen end to end. Rows are written straight into the database before the app
 * starts, and the main screen's export button opens the export activity through the intent it
 * fires. An export click writes one CSV into the app's files folder. DEFAULT_CSV and ROOF_CSV are
 * each one gauge's block: a gauge header and row, a reading header, its live readings and a blank
 * line, with every field quoted.
 */
package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.Spinner;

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

import app.rain.Gauge;
import app.rain.RainDatabase;
import app.rain.Reading;
import eldalia.com.au.mivovel.activity.ExportActivity;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    /**
     * The Default gauge, id 0, with its one live reading as seed stores it, the date written as
     * day, short month and year and the time as hh:mm:ss.
     */
    static final String DEFAULT_CSV = "\"Gauge Name\",\"Notes\",\"Max\",\"Color\",\"ID\"\n"
            + "\"Default\",\"\",\"999\",\"00BFFF\",\"0\"\n"
            + "\"Rainfall\",\"Date\",\"Time\",\"Notes\",\"Gauge ID\"\n"
            + "\"4 mm\",\"05 Apr 2024\",\"08:00:00\",\"\",\"0\"\n\n";
    /**
     * The comma in the notes stays inside the quotes, so the field is not split, and Roof's
     * deleted 9 mm reading is absent.
     */
    static final String ROOF_CSV = "\"Gauge Name\",\"Notes\",\"Max\",\"Color\",\"ID\"\n"
            + "\"Roof\",\"north side\",\"200\",\"DB7093\",\"1\"\n"
            + "\"Rainfall\",\"Date\",\"Time\",\"Notes\",\"Gauge ID\"\n"
            + "\"2.5 mm\",\"03 Apr 2024\",\"07:30:00\",\"after, the storm\",\"1\"\n\n";

    @Before
    public void freshProcess() {
        StartTest.freshProcess();
    }

    /** Stores, before the app starts: a Roof gauge, a deleted gauge, and live and deleted readings. */
    static void seed() {
        // try-with-resources closes this connection before the app opens the database itself.
        try (SQLiteDatabase db = new RainDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase()) {
            db.insert("gauges", null, RainDatabase.gaugeValues(new Gauge("Roof", "north side", 200, "DB7093", false, 1)));
            // Old is deleted, so neither it nor the 7 mm reading filed under gauge 2 appears in
            // any export or in the spinner.
            db.insert("gauges", null, RainDatabase.gaugeValues(new Gauge("Old", "", 999, "0000CD", true, 2)));
            db.insert("readings", null, RainDatabase.readingValues(new Reading(4, 5, 4, 2024, 8, 0, "", 0, 0, false)));
            db.insert("readings", null, RainDatabase.readingValues(new Reading(2.5, 3, 4, 2024, 7, 30, "after, the storm", 1, 1, false)));
            // A deleted reading on Roof, which must stay out of Roof's block.
            db.insert("readings", null, RainDatabase.readingValues(new Reading(9, 4, 4, 2024, 9, 0, "gone", 1, 2, true)));
            db.insert("readings", null, RainDatabase.readingValues(new Reading(7, 4, 4, 2024, 9, 0, "", 2, 3, false)));
        }
    }

    /** The main screen's export button, and the screen it opens. */
    static ExportActivity openExport() {
        MasterTabHostActivity main = StartTest.launch();
        main.binding.exportButton.performClick();
        // Robolectric records the started intent instead of launching anything, so the test builds
        // the export activity from that intent itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return export;
    }

    /** Clicks Export and gives back the one file it wrote. */
    static File export(ExportActivity export) {
        export.binding.exportButton.performClick();
        ShadowLooper.idleMainLooper();
        // Only .csv files count, and exactly one must exist after the click.
        File[] files = export.getFilesDir().listFiles((dir, name) -> name.endsWith(".csv"));
        assertEquals(1, files.length);
        return files[0];
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void allGaugesExportSavesLocallySharesAndExplains() throws Exception {
        seed();
        ExportActivity activity = openExport();
        Spinner spinner = activity.binding.gaugeSpinner;
        // Three entries: All Gauges, Default and Roof, with the deleted Old left out.
        assertEquals(3, spinner.getCount());
        assertEquals("All Gauges", ((Gauge) spinner.getItemAtPosition(0)).name);
        assertEquals("Roof", ((Gauge) spinner.getItemAtPosition(2)).name);

        File csv = export(activity);
        // All Gauges, then a capitalised three-letter part and five digit groups joined by
        // underscores, ending in .csv.
        assertTrue(csv.getName(), csv.getName().matches("All Gauges_[A-Z][a-z]{2}_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.csv"));
        // All Gauges writes Default's block, then Roof's.
        assertEquals(DEFAULT_CSV + ROOF_CSV, read(csv));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("File Name:\n\n" + csv.getName(), shadowOf(dialog).getMessage().toString());
        // The positive button copies the file into a folder named Download and shows its path
        // after a fixed prefix, which the test strips to find the copy.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        String shown = activity.binding.filePathText.getText().toString();
        File saved = new File(shown.substring("File saved at filepath:\n".length()));
        assertEquals("Download", saved.getParentFile().getName());
        assertEquals(csv.getName(), saved.getName());
        assertEquals(DEFAULT_CSV + ROOF_CSV, read(saved));

        // The neutral button shares through a chooser wrapping a SEND intent. Its stream is a
        // content URI under the app's file authority, with the path /files/ plus the file name.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getString(R.string.fileAuth), uri.getAuthority());
        assertEquals("/files/" + csv.getName(), uri.getPath());

        // The info button opens a dialog titled Import Info that explains what an import needs.
        activity.binding.infoButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Import Info", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Please use an unedited MivoVel csv."));
    }

    @Test
    public void oneGaugeColoursTheScreenAndExportsOnlyItsOwn() throws Exception {
        seed();
        ExportActivity activity = openExport();
        activity.binding.gaugeSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        // Choosing Roof at position 2 gives the toolbar a flat ColorDrawable in Roof's colour and
        // tints the export button with it.
        int roof = Color.parseColor("#DB7093");
        assertEquals(roof, ((ColorDrawable) activity.binding.exportToolbar.getBackground()).getColor());
        assertEquals(roof, activity.binding.exportButton.getBackgroundTintList().getDefaultColor());
        File csv = export(activity);
        assertTrue(csv.getName(), csv.getName().startsWith("Roof_"));
        // Only Roof's block is written.
        assertEquals(ROOF_CSV, read(csv));
    }

    @Test
    public void aSlashInTheGaugeNameStaysOutOfTheFileName() throws Exception {
        // A slash in the name becomes an underscore in the file name, so it cannot be read as a
        // folder, while the CSV keeps the name as typed.
        StartTest.storeRows(new Gauge("Front/Back", "", 50, "DB7093", false, 1));
        ExportActivity activity = openExport();
        activity.binding.gaugeSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        File csv = export(activity);
        assertTrue(csv.getName(), csv.getName().startsWith("Front_Back_"));
        assertTrue(read(csv).contains("\n\"Front/Back\",\"\",\"50\",\"DB7093\",\"1\"\n"));
    }
}
