/*
 * Tests the reading editor opened the same way the app opens it. open launches the main screen and
 * clicks either a recording list row or the calendar's new-recording button, then starts the
 * editor from the intent that click queued. Setup stores gauge 1 and one 12.5 mm reading dated
 * today, so the list page has a row to click. Each test works the editor's pickers, dialogs or
 * buttons, then checks Readings.readings in memory and the readings table through rows.
 */
package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import app.helpers.AppHelper;
import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.RainDatabase;
import app.rain.Reading;
import app.rain.Readings;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;
import eldalia.com.au.mivovel.activity.ReadingEditActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadingEditTest {
    MasterTabHostActivity main;

    @Before
    public void start() {
        StartTest.freshProcess();
        // The seeded reading belongs to gauge 1 and has id 0.
        StartTest.storeRows(new Gauge("Back yard", "", 50, "A2232E", false, 1),
                StartTest.reading(12.5, LocalDate.now(), 1, 0));
    }

    /** Opens the editor with the intent the app sends from the calendar's or list's button. */
    ReadingEditActivity open(boolean existing) {
        main = StartTest.launch();
        if (existing) {
            // Tab 0 is the recording list, and row 0 is the seeded reading.
            main.binding.tabMasterLayout.getTabAt(0).select();
            ShadowLooper.idleMainLooper();
            app.charts.RecordingListFragment list = (app.charts.RecordingListFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
            list.binding.rainFallListView.performItemClick(null, 0, 0);
        } else {
            ((app.charts.CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("f1")).binding.newRecordingButton.performClick();
        }
        // Whichever button was clicked, its queued intent carries the extras the editor reads.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ReadingEditActivity.class, intent).setup().get();
    }

    static Cursor rows(String where, String... args) {
        // Opens the database again on each call, and the caller must close the cursor; values are
        // passed as ? arguments.
        return new RainDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT rainfall, deleted, gaugeID, notes FROM readings WHERE " + where, args);
    }

    @Test
    public void newReadingFromTheWheelsIsSavedInMemoryAndDatabase() {
        ReadingEditActivity editor = open(false);
        // With no gauge chosen, the whole-number wheel goes up to 999.
        assertEquals(999, editor.binding.numberPicker.getMaxValue());
        editor.binding.gaugeSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        // Spinner position 1 is gauge 1, whose max of 50 now caps the wheel.
        assertEquals(50, editor.binding.numberPicker.getMaxValue());
        editor.binding.numberPicker.setValue(7);
        // A whole part of 7 and a fraction of 3 give 7.3.
        editor.binding.fractionPicker.setValue(3);
        enter(editor.binding.notesButton, "after the storm");
        editor.binding.saveButton.performClick();

        assertTrue(editor.isFinishing());
        // The new reading comes after the seeded one at index 1 and gets id 1.
        Reading saved = Readings.readings.get(1);
        assertEquals(7.3, saved.rainfall, 1e-9);
        assertEquals(1, saved.readingGaugeId);
        assertEquals(LocalDate.now(), saved.getDate());
        assertEquals("after the storm", saved.readingNotes);
        // The database row with id 1 holds the same amount and gauge.
        try (Cursor cursor = rows("id = ?", "1")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(7.3, cursor.getDouble(0), 1e-9);
            assertEquals(1, cursor.getInt(2));
        }
    }

    /** Clicks the button, types the text into its dialog and presses OK. */
    static void enter(android.widget.Button button, String text) {
        button.performClick();
        // The dialog's custom view must itself be the EditText; idling then lets the button's
        // label update.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editedReadingIsUpdatedByItsIdWithThePickedDateAndTime() {
        ReadingEditActivity editor = open(true);
        // The stored 12.5 loads as 12 on the whole-number wheel and 5 on the fraction wheel.
        assertEquals(12, editor.binding.numberPicker.getValue());
        assertEquals(5, editor.binding.fractionPicker.getValue());
        editor.binding.dateButton.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so this picks 31 January 2023.
        date.updateDate(2023, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        editor.binding.timeButton.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(17, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("31 JAN 2023", editor.binding.dateButton.getText().toString());
        assertEquals("17:45", editor.binding.timeButton.getText().toString());
        // A fraction of 0 turns 12.5 into 12.0.
        editor.binding.fractionPicker.setValue(0);
        editor.binding.saveButton.performClick();

        // There is still one reading: the save changed it in place instead of adding a new one.
        assertEquals(1, Readings.readings.size());
        Reading edited = Readings.readings.get(0);
        assertEquals(12.0, edited.rainfall, 0.0);
        assertEquals(LocalDate.of(2023, 1, 31), edited.getDate());
        assertEquals(17, edited.hour);
        // Row 0 in the table now has year 2023 and minute 45.
        try (Cursor cursor = rows("id = ? AND year = ? AND minute = ?", "0", "2023", "45")) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void textInputSavesTheTypedAmountOrZero() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", 0).edit()
                .putString("inputType", "inputText").putString("decimal", "two").commit();
        ReadingEditActivity editor = open(false);
        assertEquals(android.view.View.GONE, editor.binding.numberPicker.getVisibility());
        enter(editor.binding.rainFallEditButton, "3.25");
        editor.binding.saveButton.performClick();
        // The typed 3.25 keeps both decimals.
        assertEquals(3.25, Readings.readings.get(1).rainfall, 1e-9);

        ((app.charts.CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("f1")).binding.newRecordingButton.performClick();
        // A second new reading, opened from the same main screen.
        editor = Robolectric.buildActivity(ReadingEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        enter(editor.binding.rainFallEditButton, "lots");
        editor.binding.saveButton.performClick();
        // Text with no number in it is saved as 0.
        assertEquals(0.0, Readings.readings.get(2).rainfall, 0.0);
    }

    @Test
    public void deleteAsksThenMarksTheReadingDeleted() {
        ReadingEditActivity editor = open(true);
        editor.binding.deleteButton.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The reading is not marked until the user confirms.
        assertEquals(Boolean.FALSE, Readings.readings.get(0).readingDeleted);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(editor.isFinishing());
        assertEquals(Boolean.TRUE, Readings.readings.get(0).readingDeleted);
        // The deleted reading no longer counts toward gauge 1's sum.
        assertEquals(0f, AppHelper.sumValues(Gauges.gauges.get(1)), 0f);
        // The table marks row 0 with deleted = 1.
        try (Cursor cursor = rows("id = ? AND deleted = ?", "0", "1")) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void closeLeavesWithoutSaving() {
        ReadingEditActivity editor = open(false);
        editor.binding.numberPicker.setValue(9);
        // Close finishes the editor without saving the 9 on the wheel.
        editor.binding.closeButton.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(1, Readings.readings.size());
    }
}
