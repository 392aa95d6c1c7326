/*
 * Drives the real main activity under Robolectric. Each test stores rows before launch, then opens
 * a chart page by choosing an outer tab (2 for lines, 3 for bars) and an inner tab (0 for month, 1
 * for year, 2 for all years). The helpers walk from the activity's binding to the ChartsFragment,
 * then to the inner page showing, its chart and its first data set. They flatten points and
 * summary rows into strings so one assertion checks many values. Every interaction is followed by
 * idling the main looper so posted work and LiveData updates land before the assertions.
 */
package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.Year;
import java.util.List;

import app.charts.ChartsFragment;
import app.rain.Gauge;
import app.rain.RainViewModel;
import app.rain.Reading;
import app.rainfall.DateFormats;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.BarLineChartBase;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;

/** The line and bar chart pages, their three tabs and summary rows, as a user sees them. */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {
    /**
     * Dates come from the clock, so readings land in the month and year the test runs in, and
     * expected values are written in terms of these constants.
     */
    static final int Y = LocalDate.now().getYear();
    static final int M = LocalDate.now().getMonthValue();
    /**
     * The next month, wrapping 12 to 1, so it is always a different month of the same year Y.
     */
    static final int OTHER = M % 12 + 1;
    static final int DAYS = LocalDate.now().lengthOfMonth();
    MasterTabHostActivity activity;

    @Before
    public void freshProcess() {
        StartTest.freshProcess();
    }

    /** Gauge 0 Default (00BFFF), gauge 1 Roof (DB7093); this month 19 (5 readings on 3 days), 9 in another month, 12 and 20 in earlier years. */
    static void storeReadings() {
        // Roof takes gauge id 1, so readings passing gauge 1 are its own. The deleted 100 mm
        // reading must count nowhere, which leaves this month's day totals as day 1 with 7, day 2
        // with 8 and day 5 with 4.
        StartTest.storeRows(new Gauge("Roof", "", 999, "DB7093", false, 1),
                reading(5, 2, M, Y, 0, false), reading(3, 2, M, Y, 1, false), reading(1.5, 5, M, Y, 0, false),
                reading(2.5, 5, M, Y, 0, false), reading(7, 1, M, Y, 1, false), reading(100, 3, M, Y, 0, true),
                reading(9, 3, OTHER, Y, 0, false), reading(12, 7, M, Y - 1, 0, false), reading(20, 7, M, Y - 3, 1, false));
    }

    /**
     * ids only ever grows, so every reading made gets a distinct id.
     */
    static int ids;

    static Reading reading(double rainfall, int day, int month, int year, int gauge, boolean deleted) {
        // The arguments after year are hour, minute, notes, gauge id, reading id and deleted flag,
        // as the export test's CSV rows show, so every reading here is timed 9:00 with empty
        // notes.
        return new Reading(rainfall, day, month, year, 9, 0, "", gauge, ids++, deleted);
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each fragment it adds as "f" plus its item id. The
     * looper must idle after each selection, or the fragment and its inner page are not in place
     * yet.
     */
    ChartsFragment page(int master, int tab) {
        activity.binding.tabMasterLayout.getTabAt(master).select();
        ShadowLooper.idleMainLooper();
        ChartsFragment charts = (ChartsFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + master);
        charts.binding.tabLayout.getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        return charts;
    }

    static BarLineChartBase chart(ChartsFragment charts) {
        // The inner page showing is found the same way under the ChartsFragment's child manager.
        // Its chart is taken as the first child of the page's root, so the page layouts must keep
        // the chart first.
        View page = charts.getChildFragmentManager().findFragmentByTag("f" + charts.binding.viewPager.getCurrentItem()).requireView();
        return (BarLineChartBase) ((ViewGroup) page).getChildAt(0);
    }

    static DataSet series(ChartsFragment charts) {
        return (DataSet) ((ChartData) chart(charts).getData()).dataSets.get(0);
    }

    static String points(ChartsFragment charts) {
        StringBuilder text = new StringBuilder();
        // Each point prints as its whole x, then '=', then its float y, so day 5 at 19 mm becomes
        // 5=19.0; the leading space is trimmed.
        for (Entry point : series(charts).entries) text.append(' ').append((int) point.x).append('=').append(point.y);
        return text.toString().trim();
    }

    static String rows(ChartsFragment charts) {
        // Each summary view's text holds a caption and a value split by a newline, and the three
        // are joined with " | ".
        return charts.binding.rainyDaysTV.getText() + " | " + charts.binding.avgTV.getText() + " | " + charts.binding.totalTV.getText();
    }

    void click(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void monthLineIsTheRunningDailyTotalAndPagesByMonth() {
        storeReadings();
        activity = StartTest.launch();
        ChartsFragment line = page(2, 0);
        List<? extends Entry> points = series(line).entries;
        // Points run from 0 to DAYS; the extra point at 0 starts the line at zero.
        assertEquals(DAYS + 1, points.size());
        // Running totals of the day totals: 0, 7, 7 + 8 = 15, flat until day 5 adds 4 to reach 19.
        // The 46 characters cover days 0 to 6, which every month has.
        assertEquals("0=0.0 1=7.0 2=15.0 3=15.0 4=15.0 5=19.0 6=19.0", points(line).substring(0, 46));
        assertEquals(19f, points.get(DAYS).y, 0f);
        // With All Gauges chosen, the series takes colour 00BFFF with full alpha.
        assertEquals(0xFF00BFFF, series(line).color);
        // 19 mm spread over all DAYS days, 19 over the 3 rainy days giving 6.3, and the wettest
        // day is day 2 with 5 + 3 = 8.
        assertEquals(String.format("Avg (All)\n%.1f mm | Avg (Rainy)\n6.3 mm | Wettest Day\n8 mm", 19f / DAYS), rows(line));
        assertEquals(0xFF00BFFF, line.binding.avgTV.getCurrentTextColor());

        // The month before holds no readings, so the line ends at 0; moving forward again restores
        // 19.
        click(activity.binding.previousMonthButton);
        assertEquals(DateFormats.formatMonthYear(LocalDate.now().minusMonths(1)), activity.binding.titleText.getText().toString());
        assertEquals(0f, series(line).entries.get(series(line).entries.size() - 1).y, 0f);
        click(activity.binding.nextMonthButton);
        assertEquals(DateFormats.formatMonthYear(LocalDate.now()), activity.binding.titleText.getText().toString());
        assertEquals(19f, series(line).entries.get(DAYS).y, 0f);
    }

    @Test
    public void monthBarsAreEachDaysTotalInTheSelectedGaugesColour() {
        storeReadings();
        activity = StartTest.launch();
        ChartsFragment bars = page(3, 0);
        // Spinner position 0 is All Gauges and 1 is the Default gauge, so 2 is Roof.
        activity.binding.homeSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals("Roof", activity.chartViewModel.selectedGauge.getValue().name);
        assertEquals(DAYS, series(bars).entries.size());
        // Bars run from the last day down to day 1, so Roof's only days, day 2 with 3 mm and day 1
        // with 7 mm, close the string.
        assertEquals("2=3.0 1=7.0", points(bars).substring(points(bars).length() - 11));
        assertEquals(0xFFDB7093, series(bars).color);
        // Two rainy days out of DAYS, as a percentage to one decimal, and Roof's total of 3 + 7 =
        // 10.
        assertEquals(String.format("Rainy Days\n2 | Rainy Days %%\n%.1f%% | Total\n10 mm", 200.0 / DAYS), rows(bars));
        assertEquals(0xFFDB7093, bars.binding.totalTV.getCurrentTextColor());
        assertEquals(25, chart(bars).getXAxis().labelCount);
        assertEquals("7 mm", series(bars).valueFormatter.getFormattedValue(7f));
    }

    @Test
    public void yearLineIsTheRunningMonthlyTotalWithMonthLabels() {
        storeReadings();
        activity = StartTest.launch();
        ChartsFragment line = page(2, 1);
        assertEquals(String.valueOf(Y), activity.binding.titleText.getText().toString());
        // Thirteen points: month 0 starts the line at zero, followed by months 1 to 12.
        assertEquals(13, series(line).entries.size());
        float[] totals = new float[13];
        // totals first holds each month's rain; the loop then turns it into running totals,
        // checking the point for month i against the sum of months 1 to i.
        totals[M] += 19;
        totals[OTHER] += 9;
        for (int month = 1; month <= 12; month++) {
            assertEquals(totals[month - 1] + totals[month], series(line).entries.get(month).y, 0f);
            totals[month] += totals[month - 1];
        }
        // This year holds 28 mm: 28 / 12 is 2.3, 28 over the 2 months with rain is 14, and the
        // wettest day is the other month's 9 mm.
        assertEquals("Avg (All)\n2.3 mm | Avg (Rainy)\n14 mm | Wettest Day\n9 mm", rows(line));
        assertEquals(DateFormats.monthAbbreviation(M), chart(line).getXAxis().valueFormatter.getFormattedValue(M));

        click(activity.binding.previousMonthButton);
        assertEquals(String.valueOf(Y - 1), activity.binding.titleText.getText().toString());
        // Last year holds only the 12 mm reading, so the line ends at 12.
        assertEquals(12f, series(line).entries.get(12).y, 0f);
    }

    @Test
    public void yearBarsFollowTheUnitAndDecimalsSettings() {
        // Inches and two decimals are committed before launch, so they are in place when the
        // activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
                .edit().putString("metric", "inches").putString("decimal", "two").commit();
        storeReadings();
        activity = StartTest.launch();
        ChartsFragment bars = page(3, 1);
        assertEquals(12, series(bars).entries.size());
        // Year bars run from December down, so month m sits at index 12 - m. The stored numbers
        // stay as they are; only the unit text changes to in.
        assertEquals(12f, series(bars).entries.get(0).x, 0f);
        assertEquals(19f, series(bars).entries.get(12 - M).y, 0f);
        assertEquals(9f, series(bars).entries.get(12 - OTHER).y, 0f);
        // Four rainy days (days 1, 2 and 5 of this month plus day 3 of the other), over the days
        // in year Y to two decimals; the total is 19 + 9 = 28.
        assertEquals(String.format("Rainy Days\n4 | Rainy Days %%\n%.2f%% | Total\n28 in", 400.0 / Year.of(Y).length()), rows(bars));
        assertEquals("2.50 in", series(bars).valueFormatter.getFormattedValue(2.5f));
        assertEquals(DateFormats.monthAbbreviation(OTHER), chart(bars).getXAxis().valueFormatter.getFormattedValue(OTHER));

        click(activity.binding.nextMonthButton);
        assertEquals(String.valueOf(Y + 1), activity.binding.titleText.getText().toString());
        // Next year has no readings, and zero prints without decimals even with two chosen.
        assertEquals("Rainy Days\n0 | Rainy Days %\n0% | Total\n0 in", rows(bars));
    }

    @Test
    public void allYearsLineRunsFromTheYearBeforeToTheYearAfterWithoutPaging() {
        storeReadings();
        activity = StartTest.launch();
        ChartsFragment line = page(2, 2);
        // The title runs from the first year with readings to the last two digits of this year,
        // and the paging buttons are hidden on this tab.
        assertEquals(String.format("%d/%d", Y - 3, Y % 100), activity.binding.titleText.getText().toString());
        assertEquals(View.INVISIBLE, activity.binding.previousMonthButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.nextMonthButton.getVisibility());
        // Only years with readings get points, plus a zero the year before the first and a repeat
        // of the total the year after. Y - 2 gets no point, and the running totals go 20, 20 + 12
        // = 32, 32 + 28 = 60.
        assertEquals((Y - 4) + "=0.0 " + (Y - 3) + "=20.0 " + (Y - 1) + "=32.0 " + Y + "=60.0 " + (Y + 1) + "=60.0", points(line));
        // Of the 60 mm in all, 20 matches 60 over three years with readings and 10 matches 60 over
        // six rainy days.
        assertEquals("Monthly Avg\n30 mm | Yearly Avg\n20 mm | Daily Avg\n10 mm", rows(line));
        assertEquals(4, chart(line).getXAxis().labelCount);
        assertEquals(String.valueOf(Y - 1), chart(line).getXAxis().valueFormatter.getFormattedValue(Y - 1));
        assertEquals("9.5 mm", chart(line).getAxisLeft().valueFormatter.getFormattedValue(9.5f));

        // Going back to the month tab must bring paging back.
        line.binding.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.previousMonthButton.getVisibility());
    }

    @Test
    public void allYearsBarsAreEachYearsTotal() {
        storeReadings();
        activity = StartTest.launch();
        ChartsFragment bars = page(3, 2);
        // Each year's total, newest first, only for years with readings.
        assertEquals(Y + "=28.0 " + (Y - 1) + "=12.0 " + (Y - 3) + "=20.0", points(bars));
        // The rainy-day percentage divides by the days of the three years with readings only, not
        // every year between them.
        int days = Year.of(Y).length() + Year.of(Y - 1).length() + Year.of(Y - 3).length();
        assertEquals(String.format("Rainy Days\n6 | Rainy Days %%\n%.1f%% | Total\n60 mm", 600.0 / days), rows(bars));

        // With Roof chosen only its years remain: 3 + 7 = 10 this year and 20 three years back.
        // Its earliest year is also three years back, so the title is unchanged.
        activity.binding.homeSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(String.format("%d/%d", Y - 3, Y % 100), activity.binding.titleText.getText().toString());
        assertEquals(Y + "=10.0 " + (Y - 3) + "=20.0", points(bars));
    }

    @Test
    public void chartPagesThatAreRemovedStopObserving() {
        // No readings are stored; the loop only visits all six pages so that each chart page gets
        // created.
        activity = StartTest.launch();
        for (int master = 2; master <= 3; master++) {
            for (int tab = 0; tab < 3; tab++) page(master, tab);
        }
        FragmentManager pages = activity.getSupportFragmentManager();
        // Removing both outer pages with commitNow destroys them and their child pages at once.
        // After that, none of the view model's nine LiveData may keep an observer.
        pages.beginTransaction().remove(pages.findFragmentByTag("f2")).remove(pages.findFragmentByTag("f3")).commitNow();
        RainViewModel model = activity.chartViewModel;
        for (LiveData<?> data : new LiveData<?>[] {model.dailyLineData, model.monthlyLineData, model.yearlyLineData,
                model.dailyBarData, model.monthlyBarData, model.yearlyBarData, model.summaryFirst, model.summarySecond, model.summaryThird}) {
            assertFalse(data.hasObservers());
        }
    }

    @Test
    public void withNoReadingsTheAveragesStayZero() {
        // With nothing stored, every average has nothing to divide, and each summary must still
        // read 0.
        activity = StartTest.launch();
        ChartsFragment line = page(2, 0);
        assertEquals("Avg (All)\n0 mm | Avg (Rainy)\n0 mm | Wettest Day\n0 mm", rows(line));
        line = page(2, 1);
        assertEquals("Avg (All)\n0 mm | Avg (Rainy)\n0 mm | Wettest Day\n0 mm", rows(line));
        line = page(2, 2);
        // With no readings there is no year range, so the all-years title reads Yearly and the
        // line has no points.
        assertEquals("Yearly", activity.binding.titleText.getText().toString());
        assertEquals("Monthly Avg\n0 mm | Yearly Avg\n0 mm | Daily Avg\n0 mm", rows(line));
        assertEquals("", points(line));
        ChartsFragment bars = page(3, 2);
        assertEquals("Rainy Days\n0 | Rainy Days %\n0% | Total\n0 mm", rows(bars));
    }
}
