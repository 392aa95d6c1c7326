/*
 * Checks the main screen's tab pages against one seeded month. The home spinner sets the gauge,
 * and the arrows, swipes and calendar methods set the month. Both are held in chartViewModel,
 * which the calendar page (tag f1) and the recording list page (tag f0) observe. Setup stores
 * gauge 1 and three readings, launches the app and selects May 2024. Calendar cells are read by
 * binding a new holder, so the checks do not depend on layout. The last tests check that removed
 * pages stop observing and that the spinner keeps its choice when a gauge disappears.
 */
package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;

import app.adapters.CalendarAdapter;
import app.adapters.ReadingsFragment;
import app.charts.CalendarFragment;
import app.charts.CalendarSwipeCallback;
import app.charts.RecordingListFragment;
import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.Reading;
import eldalia.com.au.mivovel.activity.ExportActivity;
import eldalia.com.au.mivovel.activity.GaugeListActivity;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;
import eldalia.com.au.mivovel.activity.ReadingEditActivity;
import eldalia.com.au.mivovel.activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final LocalDate MAY_10 = LocalDate.of(2024, 5, 10);
    MasterTabHostActivity activity;

    @Before
    public void start() {
        StartTest.freshProcess();
        // Readings: 12.5 mm on 10 May for gauge 0 (id 0), 4 mm on 10 May for gauge 1 (id 1), and 2
        // mm on 10 June for gauge 0 (id 2).
        StartTest.storeRows(new Gauge("Back yard", "", 50, "A2232E", false, 1),
                StartTest.reading(12.5, MAY_10, 0, 0), StartTest.reading(4, MAY_10, 1, 1),
                StartTest.reading(2, MAY_10.plusMonths(1), 0, 2));
        activity = StartTest.launch();
        // Setting the month after launch makes the pages show May 2024; idling delivers the change
        // to their observers.
        activity.chartViewModel.selectedMonth.setValue(MAY_10);
        ShadowLooper.idleMainLooper();
    }

    CalendarFragment calendar() {
        // ViewPager2's FragmentStateAdapter tags each page f plus its item id, so f1 is the second
        // page.
        return (CalendarFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
    }

    CalendarAdapter.CellHolder cell(int position) {
        RecyclerView grid = calendar().binding.calendarRecyclerView;
        CalendarAdapter adapter = (CalendarAdapter) grid.getAdapter();
        // A new holder bound at the position gives that cell's content whether or not the cell is
        // laid out.
        CalendarAdapter.CellHolder holder = adapter.createViewHolder(grid, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void gaugeChoiceFiltersThePagesAndColoursTheToolbar() {
        // Spinner position 0 covers all gauges, so position 2 is Gauges.gauges index 1, Back yard.
        activity.binding.homeSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();

        Gauge backYard = Gauges.gauges.get(1);
        assertEquals(backYard, activity.chartViewModel.selectedGauge.getValue());
        List<Reading> shown = (List<Reading>) activity.chartViewModel.monthReadings.getValue();
        // Only the 4 mm reading is both in May and on gauge 1.
        assertEquals(1, shown.size());
        assertEquals(4.0, shown.get(0).rainfall, 0.0);
        // The toolbar takes the chosen gauge's colour.
        assertEquals(Color.parseColor("#A2232E"), ((ColorDrawable) activity.binding.mainToolbar.getBackground()).getColor());
        assertEquals("4 mm", cell(11).getRainText().getText().toString());

        activity.binding.homeSpinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        // Back at position 0, the 10 May cell sums both gauges: 12.5 + 4 = 16.5 mm.
        assertEquals("16.5 mm", cell(11).getRainText().getText().toString());
    }

    @Test
    public void previousAndNextStepTheMonthOnCalendarAndList() {
        activity.binding.nextMonthButton.performClick();
        assertEquals(MAY_10.plusMonths(1), activity.chartViewModel.selectedMonth.getValue());
        // The title shows the month as an upper-case short name and the year.
        assertEquals("JUN 2024", activity.binding.titleText.getText().toString());

        activity.binding.tabMasterLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        // With the list page showing, the month buttons still step the month: June minus two is
        // April.
        assertEquals(0, activity.binding.masterViewPager.getCurrentItem());
        activity.binding.previousMonthButton.performClick();
        activity.binding.previousMonthButton.performClick();
        assertEquals(MAY_10.minusMonths(1), activity.chartViewModel.selectedMonth.getValue());
    }

    @Test
    public void settingsAndExportButtonsOpenTheirScreens() {
        activity.binding.settingsButton.performClick();
        // Each started activity is taken from the queue in click order, so the export start is
        // read second.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.exportButton.performClick();
        assertEquals("Settings", activity.binding.settingsButton.getText().toString());
        assertEquals("Export", activity.binding.exportButton.getText().toString());
        assertEquals(ExportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calendarGridHasLeadingAndTrailingDaysAndDailyTotals() {
        RecyclerView grid = calendar().binding.calendarRecyclerView;
        // Six weeks of seven cells, 42 in all.
        assertEquals(42, grid.getAdapter().getItemCount());
        // May 2024 starts on a Wednesday: two April days lead on a Monday-first grid.
        assertEquals("29", cell(0).getDayText().getText().toString());
        assertEquals("1", cell(2).getDayText().getText().toString());
        // Days outside the month are dimmed to alpha 0.4.
        assertEquals(0.4f, cell(0).itemView.getAlpha(), 0.0f);
        // Cell 11 is 10 May (2 leading days plus 9), which holds 12.5 + 4 mm.
        assertEquals("16.5 mm", cell(11).getRainText().getText().toString());
        // A day with no readings shows an empty string, not 0 mm.
        assertEquals("", cell(12).getRainText().getText().toString());
        // May fills cells 2 to 32, so cell 33 is 1 June.
        assertEquals("1", cell(33).getDayText().getText().toString());
        assertEquals("Mon", calendar().binding.week1.getText().toString());
    }

    @Test
    public void sundayStartShiftsTheHeaderAndTheGrid() {
        // The preference is written first; running start again relaunches the screen, which then
        // reads Sunday-first.
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", 0).edit()
                .putString("weekStart", "sunday").commit();
        start();
        assertEquals("Sun", calendar().binding.week1.getText().toString());
        // Sunday-first adds one leading day: 28 April in cell 0 and 1 May in cell 3.
        assertEquals("28", cell(0).getDayText().getText().toString());
        assertEquals("1", cell(3).getDayText().getText().toString());
    }

    @Test
    public void tappingADayListsItsReadingsAndOpensOneInTheEditor() {
        // Tapping 10 May opens a dialog fragment tagged readings that lists its two readings.
        cell(11).itemView.performClick();
        ShadowLooper.idleMainLooper();
        ReadingsFragment readings = (ReadingsFragment) activity.getSupportFragmentManager().findFragmentByTag("readings");
        // The ListView is found by walking the view tree of the dialog's window.
        ListView list = findList(readings.getDialog().getWindow().getDecorView());
        assertEquals(2, list.getCount());
        list.performItemClick(null, 1, 1);
        // The start is recorded on the application's shadow, not the activity's.
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReadingEditActivity.class.getName(), editor.getComponent().getClassName());
        // Row 1 is the reading with id 1.
        assertEquals(1, editor.getIntExtra("readingID", -1));
    }

    /**
     * Depth-first search that returns the first ListView under view, or null when there is none; a
     * view that is not a group ends that branch.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void newRecordingButtonOpensTheEditorOnDayOneOfAnotherMonth() {
        calendar().binding.newRecordingButton.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        // A new recording starts on day 1 of the shown month, May 2024, with gaugeID -1 while the
        // spinner is still on its first entry.
        assertEquals(1, editor.getIntExtra("readingDay", 0));
        assertEquals(5, editor.getIntExtra("readingMonth", 0));
        assertEquals(2024, editor.getIntExtra("readingYear", 0));
        assertEquals(-1, editor.getIntExtra("gaugeID", 0));
    }

    @Test
    public void swipingTheGridStepsTheMonth() {
        CalendarSwipeCallback swipe = new CalendarSwipeCallback(calendar());
        // A left swipe moves forward a month; a right swipe moves back.
        swipe.onSwiped(cell(11), ItemTouchHelper.LEFT);
        assertEquals(MAY_10.plusMonths(1), activity.chartViewModel.selectedMonth.getValue());
        swipe.onSwiped(cell(11), ItemTouchHelper.RIGHT);
        swipe.onSwiped(cell(11), ItemTouchHelper.RIGHT);
        assertEquals(MAY_10.minusMonths(1), activity.chartViewModel.selectedMonth.getValue());
        // Calling the fragment's method directly steps back too: April minus one is March.
        calendar().showPreviousMonth();
        assertEquals(MAY_10.minusMonths(2), activity.chartViewModel.selectedMonth.getValue());
    }

    @Test
    public void removedListAndCalendarPagesStopObservingAndAGaugeChoiceStillWorks() {
        FragmentManager pages = activity.getSupportFragmentManager();
        // Removing both observing pages must take their observers off monthReadings, and a later
        // gauge choice must still reach the view model.
        pages.beginTransaction().remove(pages.findFragmentByTag("f0")).remove(calendar()).commitNow();
        assertFalse(activity.chartViewModel.monthReadings.hasObservers());
        activity.binding.homeSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(Gauges.gauges.get(1), activity.chartViewModel.selectedGauge.getValue());
    }

    @Test
    public void recordingListShowsTheMonthsReadingsAndOpensTheEditor() {
        activity.binding.tabMasterLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        RecordingListFragment page = (RecordingListFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        ListView list = page.binding.rainFallListView;
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("12.5 mm", ((TextView) row.findViewById(R.id.listCellLine1)).getText().toString());
        assertEquals("08:30", ((TextView) row.findViewById(R.id.listCellLine2)).getText().toString());
        assertEquals("10", ((TextView) row.findViewById(R.id.listCellLine3)).getText().toString());
        assertEquals(Color.parseColor("#00BFFF"), page.binding.newRecordingButtonList.getBackgroundTintList().getDefaultColor());

        list.performItemClick(row, 0, 0);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, editor.getIntExtra("readingID", -1));
        page.binding.newRecordingButtonList.performClick();
        editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadingEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(-1, editor.getIntExtra("readingID", -1));
    }

    @Test
    public void gaugeChoiceAfterVisitingEveryTabStillFiltersTheList() {
        // All four tabs are visited in mixed order before a gauge is chosen; the list page must
        // still show only the 4 mm reading.
        for (int tab : new int[] {0, 3, 2, 1}) {
            activity.binding.tabMasterLayout.getTabAt(tab).select();
            ShadowLooper.idleMainLooper();
        }
        activity.binding.homeSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        RecordingListFragment page = (RecordingListFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(1, page.binding.rainFallListView.getCount());
    }

    @Test
    public void deletedGaugeLeavesTheSpinnerOnTheSelectedGauge() {
        // Shed is stored as gauge 2, and a fresh process then loads all three gauges.
        StartTest.storeRows(new Gauge("Shed", "", 50, "366251", false, 2));
        StartTest.freshProcess();
        ActivityController<MasterTabHostActivity> main = StartTest.launchController();
        // Position 3 is Shed, after the all-gauges entry, the default gauge and Back yard.
        main.get().binding.homeSpinner.setSelection(3);
        ShadowLooper.idleMainLooper();
        Gauge shed = Gauges.gauges.get(2);
        // The main screen is paused while the gauge screens run in front of it.
        main.pause();
        SettingsActivity settings = GaugesTest.openSettings(main.get());
        settings.binding.getGaugeTextButton().performClick();
        GaugeListActivity list = GaugesTest.follow(settings, GaugeListActivity.class).get();
        // Row 1 of the list is Back yard, which is deleted here.
        GaugesTest.editRow(list, 1).binding.deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // On resume the spinner drops Back yard and has 3 entries, and Shed stays selected
        // although its position moved from 3 to 2.
        main.resume();
        ShadowLooper.idleMainLooper();
        Spinner spinner = main.get().binding.homeSpinner;
        assertEquals(3, spinner.getCount());
        assertEquals(shed, spinner.getSelectedItem());
        assertEquals(shed, main.get().chartViewModel.selectedGauge.getValue());
    }
}
