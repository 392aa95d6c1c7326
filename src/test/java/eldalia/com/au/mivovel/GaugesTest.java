/*
 * Drives the gauge screens end to end under Robolectric: the main screen's settings button leads
 * to settings, whose gauge buttons open the gauge list, whose rows and new button open the editor.
 * Each hop is a click followed by starting, with follow, the activity that the previous screen
 * asked for, so the intent the app built is the one under test. Tests seed rows through StartTest
 * and check the shared Gauges.gauges list in memory. They then call restart to reload that list
 * from the database, which shows that a save reached storage.
 */
package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import app.charts.CalendarFragment;
import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.Readings;
import eldalia.com.au.mivovel.activity.GaugeEditActivity;
import eldalia.com.au.mivovel.activity.GaugeListActivity;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;
import eldalia.com.au.mivovel.activity.ReadingEditActivity;
import eldalia.com.au.mivovel.activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class GaugesTest {
    /**
     * Fixed date for every seeded reading in this class.
     */
    static final LocalDate DAY = LocalDate.of(2024, 5, 10);

    @Before
    public void freshProcess() {
        // Each test starts from a fresh process so that state left by an earlier test does not
        // carry over.
        StartTest.freshProcess();
    }

    /** Starts the activity the last one asked for. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // can be followed only once, and calls must come in the same order as the clicks.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the click asked for a different screen, instead of building the wrong
        // activity.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the returned activity is on screen with its
        // binding ready.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static SettingsActivity openSettings(MasterTabHostActivity main) {
        main.binding.settingsButton.performClick();
        return follow(main, SettingsActivity.class).get();
    }

    /** Main screen, its settings button, then the settings' gauge button. */
    static ActivityController<GaugeListActivity> openGaugeList() {
        // StartTest.launch gives the main screen, and openSettings follows its settings button
        // into SettingsActivity.
        SettingsActivity settings = openSettings(StartTest.launch());
        // The text button is used here; newGaugeIsSavedAndOfferedByTheSpinners reaches the same
        // list through the image button.
        settings.binding.getGaugeTextButton().performClick();
        return follow(settings, GaugeListActivity.class);
    }

    static GaugeEditActivity editRow(GaugeListActivity list, int position) {
        // Clicks the row at the given position with no row view, passing the position as the id
        // too.
        list.binding.gaugeListView.performItemClick(null, position, position);
        return follow(list, GaugeEditActivity.class).get();
    }

    static TextView total(GaugeListActivity list, int position) {
        ListView listView = list.binding.gaugeListView;
        // A null convert view makes the adapter inflate a new row, so the total is read as the
        // adapter renders it now, with no layout pass.
        return listView.getAdapter().getView(position, null, listView).findViewById(R.id.listGaugeRainfall);
    }

    /** Taps the button, types into its text dialog and presses OK. */
    static void enterText(View button, String text) {
        button.performClick();
        // The dialog's custom view must itself be the EditText for the cast below to succeed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted main-thread work so the button's label is updated before the caller checks
        // it.
        ShadowLooper.idleMainLooper();
    }

    /** The app started again in a new process: its lists are loaded from the database. */
    static MasterTabHostActivity restart() {
        // A fresh process followed by a launch makes the in-memory lists come only from what was
        // stored.
        StartTest.freshProcess();
        return StartTest.launch();
    }

    @Test
    public void gaugeListShowsLiveGaugesWithTotalsAndOpensTheEditor() {
        // Back yard is gauge id 1. Its 12.36 reading belongs to gauge 1 and the 2 reading to gauge
        // 0, as the delete test's outcome shows for the same argument pattern.
        StartTest.storeRows(new Gauge("Back yard", "", 50, "A2232E", false, 1),
                StartTest.reading(12.36, DAY, 1, 0), StartTest.reading(2, DAY, 0, 1));
        // A stored gauge with id 2 that is marked deleted, which the list must hide.
        StartTest.storeRows(new Gauge("Old", "", 50, "366251", true, 2));
        GaugeListActivity list = openGaugeList().get();
        // Two rows: the default gauge and Back yard, with Old left out.
        assertEquals(2, list.binding.gaugeListView.getCount());
        // Only the 12.36 reading counts for Back yard, and one decimal place turns it into 12.4
        // mm; the 2 mm on gauge 0 is not included.
        assertEquals("12.4 mm", total(list, 1).getText().toString());
        // The total is drawn in the gauge's colour A2232E at full alpha.
        assertEquals(0xFFA2232E, total(list, 1).getCurrentTextColor());

        GaugeEditActivity edit = editRow(list, 1);
        // Row 1 passes its gauge id, 1, in the gaugeID extra.
        assertEquals(1, edit.getIntent().getIntExtra("gaugeID", -1));
        assertEquals("Back yard", edit.binding.nameButton.getText().toString());
        assertEquals(50, edit.binding.maxNumberPicker.getValue());
        // The rename lives only in the editor's button, so cancelling must leave the in-memory
        // gauge with its old name.
        edit.binding.nameButton.setText("Renamed");
        edit.binding.cancelButton.performClick();
        assertTrue(edit.isFinishing());
        assertEquals("Back yard", Gauges.gauges.get(1).name);
    }

    @Test
    public void newGaugeIsSavedAndOfferedByTheSpinners() {
        MasterTabHostActivity main = StartTest.launch();
        SettingsActivity settings = openSettings(main);
        settings.binding.getGaugeImageButton().performClick();
        GaugeListActivity list = follow(settings, GaugeListActivity.class).get();
        list.binding.newGaugeButton.performClick();
        GaugeEditActivity edit = follow(list, GaugeEditActivity.class).get();
        // A new gauge starts with max 100 and no delete button, because nothing is stored yet.
        assertEquals(100, edit.binding.maxNumberPicker.getValue());
        assertEquals(View.GONE, edit.binding.deleteButton.getVisibility());
        Spinner colors = edit.binding.colorSpinner;
        // Ten colour choices, with 00BFFF preselected.
        assertEquals(10, colors.getCount());
        assertEquals("00BFFF", edit.selectedColor);

        enterText(edit.binding.nameButton, "Back yard");
        assertEquals("Back yard", edit.binding.nameButton.getText().toString());
        // Colour position 3 is 986FD8, as the reloaded gauge confirms below; idling lets the
        // spinner's listener update selectedColor.
        colors.setSelection(3);
        ShadowLooper.idleMainLooper();
        edit.binding.saveButton.performClick();
        assertTrue(edit.isFinishing());
        // With only the default gauge present, the new gauge gets id 1 and sits at index 1.
        assertEquals(1, Gauges.gauges.get(1).gaugeId);

        // The calendar page's new-recording button opens the reading editor, whose gauge spinner
        // now lists both gauges.
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        calendar.binding.newRecordingButton.performClick();
        ReadingEditActivity reading = follow(main, ReadingEditActivity.class).get();
        assertEquals(2, reading.binding.gaugeSpinner.getCount());

        // After the reload the home spinner has one entry more than there are gauges: position 0
        // covers all gauges, so position 2 is the new gauge, read back from the database.
        Spinner home = restart().binding.homeSpinner;
        assertEquals(3, home.getCount());
        Gauge stored = (Gauge) home.getItemAtPosition(2);
        assertEquals("Back yard", stored.name);
        assertEquals("986FD8", stored.color);
    }

    @Test
    public void editedGaugeIsUpdatedInMemoryTheDatabaseAndTheList() {
        ActivityController<GaugeListActivity> controller = openGaugeList();
        // Row 0 is the default gauge; it still shows a delete button even though deleting it is
        // refused.
        GaugeEditActivity edit = editRow(controller.get(), 0);
        assertEquals(View.VISIBLE, edit.binding.deleteButton.getVisibility());
        enterText(edit.binding.notesButton, "by the shed");
        edit.binding.maxNumberPicker.setValue(50);
        // Colour position 9 is A2232E.
        edit.binding.colorSpinner.setSelection(9);
        ShadowLooper.idleMainLooper();
        edit.binding.saveButton.performClick();
        // Pausing and resuming the list makes it show the saved colour in row 0's total.
        controller.pause().resume();
        assertEquals(0xFFA2232E, total(controller.get(), 0).getCurrentTextColor());

        restart();
        // Only the default gauge exists, and its notes, max and colour came back from the
        // database.
        assertEquals(1, Gauges.gauges.size());
        Gauge gauge = Gauges.gauges.get(0);
        assertEquals("by the shed", gauge.notes);
        assertEquals(50, gauge.max);
        assertEquals("A2232E", gauge.color);
    }

    @Test
    public void deleteAsksFirstMarksTheGaugeAndItsReadingsAndRefusesTheDefault() {
        // Same layout as the first test: reading 0 belongs to gauge 1 and reading 1 to gauge 0.
        StartTest.storeRows(new Gauge("Back yard", "", 50, "53789E", false, 1),
                StartTest.reading(3, DAY, 1, 0), StartTest.reading(4, DAY, 0, 1));
        ActivityController<GaugeListActivity> controller = openGaugeList();
        // Deleting the default gauge only brings up a dialog that refuses it.
        editRow(controller.get(), 0).binding.deleteButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Gauge 1 (Default Gauge) cannot be deleted", shadowOf(dialog).getTitle().toString());

        GaugeEditActivity edit = editRow(controller.get(), 1);
        edit.binding.deleteButton.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Gauge?", shadowOf(dialog).getTitle().toString());
        // Nothing is marked before the user confirms.
        assertFalse(Gauges.gauges.get(1).deleted);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFinishing());
        controller.pause().resume();
        // After the refresh only the default gauge is listed.
        assertEquals(1, controller.get().binding.gaugeListView.getCount());

        restart();
        // Deleting gauge 1 also marked its reading 0, while reading 1 on gauge 0 was kept.
        assertTrue(Gauges.gauges.get(1).deleted);
        assertTrue(Readings.readings.get(0).readingDeleted);
        assertFalse(Readings.readings.get(1).readingDeleted);
    }
}
