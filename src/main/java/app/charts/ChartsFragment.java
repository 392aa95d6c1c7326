/*
 * Builds a rainfall chart screen whose pager shows one month, one year or all years of readings,
 * drawn either as cumulative lines or as bars depending on the series type fixed at construction.
 * onCreateView inflates and binds the views, takes the activity-scoped RainViewModel, and
 * subscribes stat text updaters to its three summary LiveData values and to the selected gauge.
 * onViewCreated then gives the pager its adapter and links it to the tabs. updateCharts reads the
 * pager's current page, may shift selectedMonth, and writes a title, paging-control visibility, a
 * chart data set and summary figures back into the view model for the observers to render. binding
 * and chartViewModel must be set by onCreateView before any other method reads them.
 */
package app.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapters.ChartPagerAdapter;
import eldalia.com.au.mivovel.R;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.EntryXComparator;
import eldalia.com.au.mivovel.databinding.ChartsBinding;
import app.rainfall.DateFormats;
import app.mivovel.handlers.FunctionObserver;
import app.mivovel.handlers.TabSelectionListener;
import app.helpers.AppHelper;
import app.helpers.TabConfig;
import app.rain.Gauge;
import app.rain.RainViewModel;
import app.rain.Reading;
import app.rain.Readings;
import app.rain.SummaryRow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import eldalia.com.au.mivovel.databinding.ViewBindings;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds no chart results of its own; every value computed in updateCharts is pushed into LiveData
 * fields of the shared view model, and the views change only through their observers.
 */
public final class ChartsFragment extends Fragment {
    /**
     * LINE selects the cumulative line branch on every tab; any other value, null included, falls
     * through to the bar branch, because each tab only tests for LINE.
     */
    public final SeriesType chartType;
    /**
     * Assigned only in onCreateView, and only after all five child views are found; every read
     * below checks it and throws UninitializedPropertyAccessException if the view has not been
     * created yet.
     */
    public ChartsBinding binding;
    /**
     * Comes from a ViewModelProvider built on the activity, so anything else scoped to that
     * activity sees the same selectedMonth, selectedGauge and summary values that this fragment
     * reads and writes.
     */
    public RainViewModel chartViewModel;

    /**
     * The series type is final, so the same fragment cannot switch between line and bar charts;
     * that takes a new instance.
     */
    public ChartsFragment(SeriesType chartType) {
        super();
        this.chartType = chartType;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // NONE rebuilds the current page without moving the period, so the chart and figures are
        // recomputed from the current readings each time the fragment resumes.
        this.updateCharts(Direction.NONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ChartsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The number of tabs already present in the TabLayout sets the adapter's page count, which
        // keeps pages and tabs one-to-one for the mediator below.
        int tabCount = currentBinding.tabLayout.getTabCount();
        ChartPagerAdapter adapter = new ChartPagerAdapter(this, tabCount, this.chartType);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter has to be set before the mediator is attached, because
        // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
        // adapter.
        currentBinding.viewPager.setAdapter(adapter);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The mediator keeps the selected tab and the pager position in step, and TabConfig acts
        // as its strategy for setting up each tab.
        new TabLayoutMediator(currentBinding.tabLayout, currentBinding.viewPager, new TabConfig(8)).attach();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tab selection events go to a TabSelectionListener that holds a reference to this
        // fragment.
        currentBinding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(1, this));
    }

    // Tab 0 shows a month, tab 1 a year and tab 2 all years
    public final void updateCharts(Direction direction) {
        ChartsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The page index alone picks the branch below. An index other than 0, 1 or 2 matches no
        // case, so nothing is updated.
        int currentItem = currentBinding.viewPager.getCurrentItem();
        SeriesType type = this.chartType;

        switch (currentItem) {
            case 0: {
                // Paging runs before anything is read, so every value computed below uses the
                // month after the shift. NONE leaves selectedMonth unchanged.
                if (direction == Direction.FORWARD) {
                    RainViewModel viewModel = this.chartViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    // Month paging goes through the view model here, while the year tab below
                    // shifts selectedMonth itself.
                    viewModel.nextMonth();
                } else if (direction == Direction.BACKWARD) {
                    RainViewModel viewModel = this.chartViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    viewModel.previousMonth();
                }

                RainViewModel viewModel = this.chartViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                MutableLiveData title = viewModel.periodTitle;
                Object selected = viewModel.selectedMonth.getValue();
                Intrinsics.checkNotNull(selected);
                // checkNotNull throws if selectedMonth has no value, so the view model must hold a
                // month before the first update. The same holds for selectedGauge further down.
                title.setValue(DateFormats.formatMonthYear((LocalDate) selected));
                RainViewModel visibilityModel = this.chartViewModel;
                if (visibilityModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                // The month and year tabs show both paging controls.
                visibilityModel.previousVisibility.setValue(View.VISIBLE);
                visibilityModel = this.chartViewModel;
                if (visibilityModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                visibilityModel.nextVisibility.setValue(View.VISIBLE);

                // Both branches read the same month and gauge, but they fill different LiveData
                // targets: the daily line data with setLineSummary, or the daily bar data with
                // setBarSummary.
                if (type == SeriesType.LINE) {
                    RainViewModel lineModel = this.chartViewModel;
                    if (lineModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    MutableLiveData lineData = lineModel.dailyLineData;
                    MutableLiveData dateData = lineModel.selectedMonth;
                    Object dateValue = dateData.getValue();
                    Intrinsics.checkNotNull(dateValue);
                    LocalDate date = (LocalDate) dateValue;
                    MutableLiveData gaugeData = lineModel.selectedGauge;
                    Object gaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(gaugeValue);
                    Gauge gauge = (Gauge) gaugeValue;
                    ArrayList points = new ArrayList<>();
                    // The cumulative line starts at (0, 0), so the rise on day 1 is drawn from
                    // zero rather than from the first day's total.
                    points.add(new Entry(0.0F, 0.0F));
                    int lengthOfMonth = date.lengthOfMonth();
                    if (1 <= lengthOfMonth) {
                        float total = 0.0F;
                        int day = 1;
                        // Each point holds the running total up to and including that day. For
                        // example, daily totals of 2, 0 and 5 give the points (1, 2), (2, 2) and
                        // (3, 7). The loop ends once day reaches the month's length, which is 28
                        // to 31.
                        while (true) {
                            LocalDate dayDate = LocalDate.of(date.getYear(), date.getMonthValue(), day);
                            Intrinsics.checkNotNull(dayDate);
                            total += AppHelper.sumForDate(dayDate, gauge);
                            points.add(new Entry(day, total));
                            if (day == lengthOfMonth) {
                                break;
                            }
                            day++;
                        }
                    }
                    // EntryXComparator orders the entries by x. They are already built in
                    // ascending day order, with the zero point first.
                    Collections.sort(points, new EntryXComparator());
                    lineData.setValue(new LineDataSet(points));

                    Object monthValue = dateData.getValue();
                    Intrinsics.checkNotNull(monthValue);
                    LocalDate monthDate = (LocalDate) monthValue;
                    Object monthGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(monthGaugeValue);
                    float monthTotal = AppHelper.sumForMonth(monthDate, (Gauge) monthGaugeValue);
                    DateTimeFormatter monthFormat = DateFormats.dateFormat;
                    // This average covers every calendar day, dry days included. For example, 62
                    // mm in a 31-day month gives 2.0. The result then passes through
                    // AppHelper.orZero.
                    float dailyAverage = AppHelper.orZero(monthTotal / YearMonth.from(monthDate).lengthOfMonth());

                    Object rainyValue = dateData.getValue();
                    Intrinsics.checkNotNull(rainyValue);
                    LocalDate rainyDate = (LocalDate) rainyValue;
                    Object rainyGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(rainyGaugeValue);
                    Gauge rainyGauge = (Gauge) rainyGaugeValue;
                    // This average counts rainy days only. For example, 62 mm over 8 rainy days
                    // gives 7.75. With no rainy days, a float is divided by an int zero, which
                    // yields NaN or infinity instead of throwing, and that value is handed to
                    // orZero.
                    float rainyDayAverage = AppHelper.orZero(AppHelper.sumForMonth(rainyDate, rainyGauge)
                            / AppHelper.countRainyDays(rainyDate, rainyGauge));

                    Object maxValue = dateData.getValue();
                    Intrinsics.checkNotNull(maxValue);
                    LocalDate maxDate = (LocalDate) maxValue;
                    Object maxGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(maxGaugeValue);
                    Gauge maxGauge = (Gauge) maxGaugeValue;
                    // Wettest single day of the month
                    float max = 0.0F;
                    // Each matching reading in the month has its whole date's total recomputed, so
                    // a date with several readings is compared as one daily total. max stays 0
                    // when no reading matches the gauge.
                    for (Reading reading : AppHelper.getByMonth(maxDate)) {
                        if (AppHelper.matchesGauge(maxGauge, reading)) {
                            float dayTotal = AppHelper.sumForDate(reading.getDate(), maxGauge);
                            if (max < dayTotal) {
                                max = dayTotal;
                            }
                        }
                    }
                    // The order is rainy-day average, wettest day, then daily average.
                    // setLineSummary decides which summary slot receives each value.
                    lineModel.setLineSummary(rainyDayAverage, max, dailyAverage);
                } else {
                    RainViewModel barModel = this.chartViewModel;
                    if (barModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    MutableLiveData barData = barModel.dailyBarData;
                    MutableLiveData dateData = barModel.selectedMonth;
                    Object dateValue = dateData.getValue();
                    Intrinsics.checkNotNull(dateValue);
                    LocalDate date = (LocalDate) dateValue;
                    MutableLiveData gaugeData = barModel.selectedGauge;
                    Object gaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(gaugeValue);
                    Gauge gauge = (Gauge) gaugeValue;
                    ArrayList entries = new ArrayList<>();
                    // Bars are added from the last day of the month down to day 1, and this list
                    // is not sorted afterwards, so the data set holds the entries in descending x
                    // order.
                    for (int day = date.lengthOfMonth(); day > 0; day--) {
                        LocalDate dayDate = LocalDate.of(date.getYear(), date.getMonthValue(), day);
                        Intrinsics.checkNotNull(dayDate);
                        float dayTotal = AppHelper.sumForDate(dayDate, gauge);
                        entries.add(new BarEntry(day, dayTotal));
                    }
                    barData.setValue(new BarDataSet(entries));

                    Object monthValue = dateData.getValue();
                    Intrinsics.checkNotNull(monthValue);
                    LocalDate monthDate = (LocalDate) monthValue;
                    Object monthGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(monthGaugeValue);
                    int rainyDays = AppHelper.countRainyDays(monthDate, (Gauge) monthGaugeValue);
                    DateTimeFormatter monthFormat = DateFormats.dateFormat;
                    Object lengthValue = dateData.getValue();
                    Intrinsics.checkNotNull(lengthValue);
                    // The cast to double comes before the division, so integer division does not
                    // truncate. For example, 6 rainy days in a 30-day month give 20.0 percent.
                    double percent = (double) rainyDays / YearMonth.from((LocalDate) lengthValue).lengthOfMonth() * 100;
                    Object totalValue = dateData.getValue();
                    Intrinsics.checkNotNull(totalValue);
                    LocalDate totalDate = (LocalDate) totalValue;
                    Object totalGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(totalGaugeValue);
                    // The bar summary takes the rainy-day count, the percentage of days that were
                    // rainy, and the month's total for the selected gauge.
                    barModel.setBarSummary(rainyDays, percent, AppHelper.sumForMonth(totalDate, (Gauge) totalGaugeValue));
                }
                break;
            }
            case 1: {
                if (direction == Direction.FORWARD) {
                    RainViewModel viewModel = this.chartViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    MutableLiveData dateData = viewModel.selectedMonth;
                    LocalDate date = (LocalDate) dateData.getValue();
                    // Only the year changes; month and day are kept, except that LocalDate turns
                    // 29 February into 28 February in a non-leap year. A null selectedMonth stays
                    // null here and then fails the checkNotNull below.
                    dateData.setValue(date != null ? date.plusYears(1L) : null);
                } else if (direction == Direction.BACKWARD) {
                    RainViewModel viewModel = this.chartViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    MutableLiveData dateData = viewModel.selectedMonth;
                    LocalDate date = (LocalDate) dateData.getValue();
                    dateData.setValue(date != null ? date.minusYears(1L) : null);
                }

                RainViewModel viewModel = this.chartViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                MutableLiveData title = viewModel.periodTitle;
                Object selected = viewModel.selectedMonth.getValue();
                Intrinsics.checkNotNull(selected);
                // The title is just the four-digit year, so every date in 2023 gives 2023.
                String yearText = ((LocalDate) selected).format(DateTimeFormatter.ofPattern("yyyy"));
                Intrinsics.checkNotNullExpressionValue(yearText, "format(...)");
                title.setValue(yearText);
                RainViewModel visibilityModel = this.chartViewModel;
                if (visibilityModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                visibilityModel.previousVisibility.setValue(View.VISIBLE);
                visibilityModel = this.chartViewModel;
                if (visibilityModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                visibilityModel.nextVisibility.setValue(View.VISIBLE);

                // Only the bar branch uses this value, as a countdown from 12 to 1.
                int month = 12;
                if (type == SeriesType.LINE) {
                    RainViewModel lineModel = this.chartViewModel;
                    if (lineModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    MutableLiveData lineData = lineModel.monthlyLineData;
                    MutableLiveData dateData = lineModel.selectedMonth;
                    Object dateValue = dateData.getValue();
                    Intrinsics.checkNotNull(dateValue);
                    LocalDate date = (LocalDate) dateValue;
                    MutableLiveData gaugeData = lineModel.selectedGauge;
                    Object gaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(gaugeValue);
                    Gauge gauge = (Gauge) gaugeValue;
                    ArrayList points = new ArrayList<>();
                    points.add(new Entry(0.0F, 0.0F));
                    float total = 0.0F;
                    // These are running totals by month after the (0, 0) point. For example,
                    // monthly totals of 40, 10 and 25 give (1, 40), (2, 50) and (3, 75), and the
                    // line continues through month 12.
                    for (int monthIndex = 1; monthIndex < 13; monthIndex++) {
                        LocalDate monthDate = LocalDate.of(date.getYear(), monthIndex, 1);
                        Intrinsics.checkNotNull(monthDate);
                        total += AppHelper.sumForMonth(monthDate, gauge);
                        points.add(new Entry(monthIndex, total));
                    }
                    Collections.sort(points, new EntryXComparator());
                    lineData.setValue(new LineDataSet(points));

                    Object yearValue = dateData.getValue();
                    Intrinsics.checkNotNull(yearValue);
                    int year = ((LocalDate) yearValue).getYear();
                    Object yearGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(yearGaugeValue);
                    // The divisor is always 12, whichever months have data, so 600 mm in the year
                    // gives 50.0.
                    float monthlyAverage = AppHelper.orZero(AppHelper.sumForYear(year, (Gauge) yearGaugeValue) / 12);

                    Object rainyValue = dateData.getValue();
                    Intrinsics.checkNotNull(rainyValue);
                    int rainyYear = ((LocalDate) rainyValue).getYear();
                    Object rainyGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(rainyGaugeValue);
                    Gauge rainyGauge = (Gauge) rainyGaugeValue;
                    // The divisor is the number of entries AppHelper.getMonths returns for this
                    // year and gauge. When that list is empty, a float is divided by zero and the
                    // NaN or infinity goes to orZero.
                    float rainyMonthAverage = AppHelper.orZero(AppHelper.sumForYear(rainyYear, rainyGauge)
                            / AppHelper.getMonths(rainyYear, rainyGauge).size());

                    Object maxValue = dateData.getValue();
                    Intrinsics.checkNotNull(maxValue);
                    LocalDate maxDate = (LocalDate) maxValue;
                    Object maxGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(maxGaugeValue);
                    Gauge maxGauge = (Gauge) maxGaugeValue;
                    // Wettest single day of the year
                    float max = 0.0F;
                    // This repeats the wettest-day scan from the month tab, over all of the year's
                    // readings.
                    for (Reading reading : AppHelper.getByYear(maxDate)) {
                        if (AppHelper.matchesGauge(maxGauge, reading)) {
                            float dayTotal = AppHelper.sumForDate(reading.getDate(), maxGauge);
                            if (max < dayTotal) {
                                max = dayTotal;
                            }
                        }
                    }
                    // The arguments are in the same order as the month tab: rainy-period average,
                    // wettest day, then plain average.
                    lineModel.setLineSummary(rainyMonthAverage, max, monthlyAverage);
                } else {
                    RainViewModel barModel = this.chartViewModel;
                    if (barModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    MutableLiveData barData = barModel.monthlyBarData;
                    MutableLiveData dateData = barModel.selectedMonth;
                    Object dateValue = dateData.getValue();
                    Intrinsics.checkNotNull(dateValue);
                    LocalDate date = (LocalDate) dateValue;
                    MutableLiveData gaugeData = barModel.selectedGauge;
                    Object gaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(gaugeValue);
                    Gauge gauge = (Gauge) gaugeValue;
                    ArrayList entries = new ArrayList<>();
                    // Months go from December down to January, each bar's height being that
                    // month's total, so the entries are in descending x order.
                    for (; month > 0; month--) {
                        LocalDate monthDate = LocalDate.of(date.getYear(), month, 1);
                        Intrinsics.checkNotNull(monthDate);
                        float monthTotal = AppHelper.sumForMonth(monthDate, gauge);
                        entries.add(new BarEntry(month, monthTotal));
                    }
                    barData.setValue(new BarDataSet(entries));

                    Object yearValue = dateData.getValue();
                    Intrinsics.checkNotNull(yearValue);
                    LocalDate yearDate = (LocalDate) yearValue;
                    Object yearGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(yearGaugeValue);
                    Gauge yearGauge = (Gauge) yearGaugeValue;
                    // This collects the distinct dates that have a reading for the gauge. The
                    // contains check keeps each date once, so three readings on one day count as
                    // one rainy day. The check is a linear search of the list.
                    ArrayList rainyDates = new ArrayList<>();
                    for (Reading reading : AppHelper.getByYear(yearDate)) {
                        if (!rainyDates.contains(reading.getDate()) && AppHelper.matchesGauge(yearGauge, reading)) {
                            rainyDates.add(reading.getDate());
                        }
                    }
                    int rainyDays = rainyDates.size();
                    Object lengthValue = dateData.getValue();
                    Intrinsics.checkNotNull(lengthValue);
                    // lengthOfYear returns 365 or 366, so 73 rainy days in a 365-day year give
                    // 20.0 percent.
                    double percent = (double) rainyDays / ((LocalDate) lengthValue).lengthOfYear() * 100;
                    Object totalValue = dateData.getValue();
                    Intrinsics.checkNotNull(totalValue);
                    int year = ((LocalDate) totalValue).getYear();
                    Object totalGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(totalGaugeValue);
                    // The total here is the whole year's rainfall for the gauge, not one month's.
                    barModel.setBarSummary(rainyDays, percent, AppHelper.sumForYear(year, (Gauge) totalGaugeValue));
                }
                break;
            }
            case 2: {
                RainViewModel viewModel = this.chartViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                MutableLiveData title = viewModel.periodTitle;
                Object selectedGauge = viewModel.selectedGauge.getValue();
                Intrinsics.checkNotNull(selectedGauge);
                // The title is built from the years that have readings for the selected gauge,
                // sorted in ascending order.
                List years = CollectionsKt.sorted(AppHelper.getYears((Gauge) selectedGauge));
                String titleText;
                // No years gives the fixed text Yearly, and one year gives that year alone.
                // Several years give the first year, then the last year minus 2000; for example,
                // 2015 and 2023 become 2015/23.
                if (years.isEmpty()) {
                    titleText = "Yearly";
                } else if (years.size() == 1) {
                    titleText = String.format("%d", Arrays.copyOf(new Object[]{CollectionsKt.first(years)}, 1));
                    Intrinsics.checkNotNullExpressionValue(titleText, "format(format, *args)");
                } else {
                    Object firstYear = CollectionsKt.first(years);
                    if (years.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // Last year is shown with two digits
                    titleText = String.format("%d/%d",
                            Arrays.copyOf(new Object[]{firstYear,
                            Integer.valueOf(((Number) years.get(years.size() - 1)).intValue() - 2000)}, 2));
                    Intrinsics.checkNotNullExpressionValue(titleText, "format(format, *args)");
                }
                title.setValue(titleText);
                RainViewModel visibilityModel = this.chartViewModel;
                if (visibilityModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                // The all-years tab has no period to page through, so both controls are made
                // invisible.
                visibilityModel.previousVisibility.setValue(View.INVISIBLE);
                visibilityModel = this.chartViewModel;
                if (visibilityModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                visibilityModel.nextVisibility.setValue(View.INVISIBLE);

                if (type == SeriesType.LINE) {
                    RainViewModel lineModel = this.chartViewModel;
                    if (lineModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    MutableLiveData lineData = lineModel.yearlyLineData;
                    MutableLiveData gaugeData = lineModel.selectedGauge;
                    Object gaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(gaugeValue);
                    Gauge gauge = (Gauge) gaugeValue;
                    ArrayList points = new ArrayList<>();
                    // These years are sorted separately from the title's list, so the padding
                    // points and the running total follow year order.
                    List sortedYears = CollectionsKt.sorted(AppHelper.getYears(gauge));
                    // Start the line at zero one year before the first year
                    if (!sortedYears.isEmpty()) {
                        float startX = ((Number) CollectionsKt.first(sortedYears)).intValue() - 1;
                        points.add(new Entry(startX, 0.0F));
                    }
                    float total = 0.0F;
                    for (Number number : (List<Number>) sortedYears) {
                        int year = number.intValue();
                        // total is carried across years, so each point is the rainfall up to the
                        // end of that year, not that year's rainfall alone.
                        total = AppHelper.sumForYear(year, gauge) + total;
                        points.add(new Entry(year, total));
                    }
                    if (!sortedYears.isEmpty()) {
                        if (sortedYears.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // The last point repeats the grand total one year after the final year, so
                        // the line ends flat. For example, 2021 with 500 and 2022 with 600 give
                        // (2020, 0), (2021, 500), (2022, 1100) and (2023, 1100).
                        float endX = ((Number) sortedYears.get(sortedYears.size() - 1)).intValue() + 1;
                        points.add(new Entry(endX, total));
                    }
                    Collections.sort(points, new EntryXComparator());
                    lineData.setValue(new LineDataSet(points));

                    Object totalGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(totalGaugeValue);
                    Gauge totalGauge = (Gauge) totalGaugeValue;
                    // The all-time total for the gauge is divided below by the number of distinct
                    // dates among the matching readings from getUndeleted. This makes it an
                    // average per rainy day; for example, 900 mm over 120 dates gives 7.5.
                    float gaugeTotal = AppHelper.sumValues(totalGauge);
                    ArrayList rainyDates = new ArrayList<>();
                    for (Reading reading : AppHelper.getUndeleted()) {
                        if (AppHelper.matchesGauge(totalGauge, reading) && !rainyDates.contains(reading.getDate())) {
                            rainyDates.add(reading.getDate());
                        }
                    }
                    float dailyAverage = AppHelper.orZero(gaugeTotal / rainyDates.size());
                    Object monthGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(monthGaugeValue);
                    Gauge monthGauge = (Gauge) monthGaugeValue;
                    // null is passed as the year to getMonths, and the size of the list it returns
                    // is the divisor. An empty list gives NaN or infinity, which goes to orZero.
                    float monthlyAverage = AppHelper.orZero(AppHelper.sumValues(monthGauge)
                            / AppHelper.getMonths(null, monthGauge).size());
                    Object yearGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(yearGaugeValue);
                    Gauge yearGauge = (Gauge) yearGaugeValue;
                    // The divisor is the number of years with data for the gauge, so 1100 mm over
                    // 2 years gives 550.0.
                    float yearlyAverage = AppHelper.orZero(AppHelper.sumValues(yearGauge)
                            / AppHelper.getYears(yearGauge).size());
                    // These rows go straight into the LiveData slots instead of through
                    // setLineSummary. The daily row goes to summaryThird, the monthly row to
                    // summaryFirst and the yearly row to summarySecond, which onCreateView routes
                    // to updaters 1, 0 and 2.
                    SummaryRow dailyRow = new SummaryRow("Daily Avg", null, dailyAverage, null);
                    SummaryRow monthlyRow = new SummaryRow("Monthly Avg", null, monthlyAverage, null);
                    SummaryRow yearlyRow = new SummaryRow("Yearly Avg", null, yearlyAverage, null);
                    lineModel.summaryThird.setValue(dailyRow);
                    lineModel.summaryFirst.setValue(monthlyRow);
                    lineModel.summarySecond.setValue(yearlyRow);
                } else {
                    RainViewModel barModel = this.chartViewModel;
                    if (barModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                        throw null;
                    }
                    MutableLiveData barData = barModel.yearlyBarData;
                    MutableLiveData gaugeData = barModel.selectedGauge;
                    Object gaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(gaugeValue);
                    Gauge gauge = (Gauge) gaugeValue;
                    ArrayList entries = new ArrayList<>();
                    // The bars follow the order in which getYears returns the years. This branch
                    // does not sort them, unlike the line branch.
                    for (Number number : AppHelper.getYears(gauge)) {
                        int year = number.intValue();
                        float yearTotal = AppHelper.sumForYear(year, gauge);
                        entries.add(new BarEntry(year, yearTotal));
                    }
                    barData.setValue(new BarDataSet(entries));

                    Object daysGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(daysGaugeValue);
                    double dayCount = 0.0;
                    // This counts the days spanned by the years with data, using each year's real
                    // length. For example, 2023 and 2024 give 365 + 366 = 731.
                    for (Number number : AppHelper.getYears((Gauge) daysGaugeValue)) {
                        dayCount += (double) Year.of(number.intValue()).length();
                    }

                    Object rainyGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(rainyGaugeValue);
                    Gauge rainyGauge = (Gauge) rainyGaugeValue;
                    ArrayList rainyDates = new ArrayList<>();
                    ArrayList allReadings = Readings.readings;
                    ArrayList activeReadings = new ArrayList<>();
                    for (Object item : allReadings) {
                        // A reading is kept only when readingDeleted equals Boolean.FALSE. A null
                        // flag is not equal to it, so such readings are left out together with the
                        // deleted ones.
                        if (Intrinsics.areEqual(((Reading) item).readingDeleted, Boolean.FALSE)) {
                            activeReadings.add(item);
                        }
                    }
                    // A date counts once however many readings it has; a gauge whose isAllGauges() is
                    // true matches every reading.
                    for (Reading reading : (ArrayList<Reading>) activeReadings) {
                        if (!rainyDates.contains(reading.getDate())
                                && (rainyGauge.isAllGauges() || Intrinsics.areEqual(reading.findGauge(), rainyGauge))) {
                            rainyDates.add(reading.getDate());
                        }
                    }
                    int rainyDays = rainyDates.size();
                    Object totalGaugeValue = gaugeData.getValue();
                    Intrinsics.checkNotNull(totalGaugeValue);
                    // rainyDays over dayCount is a double division, so 146 rainy days over 731
                    // days gives about 19.97 percent before the cast to float. With no years,
                    // dayCount is 0.0 and the division gives NaN or infinity rather than throwing.
                    barModel.setBarSummary(rainyDays, AppHelper.orZero((float) (rainyDays / dayCount * 100)), AppHelper.sumValues((Gauge) totalGaugeValue));
                }
                break;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container; the returned root is what
        // the fragment shows.
        View view = inflater.inflate(R.layout.fragment_charts, container, false);
        // Each required child is looked up in turn, and id is updated before each lookup. When one
        // is missing, control falls out of the nested ifs with id still naming that view, and the
        // exception at the end reports it by resource name.
        int id = R.id.avgTV;
        TextView avgView = (TextView) ViewBindings.findChildViewById(view, id);
        if (avgView != null) {
            id = R.id.chartsTabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.chartsViewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    id = R.id.rainyDaysTV;
                    TextView rainyDaysView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (rainyDaysView != null) {
                        id = R.id.totalTV;
                        TextView totalView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (totalView != null) {
                            // The inflated root is cast to LinearLayout, so the layout's root
                            // element must be one. Only here does binding become non-null.
                            this.binding = new ChartsBinding((LinearLayout) view, avgView, tabLayout, viewPager, rainyDaysView, totalView);
                            // The provider is built on the activity rather than on the fragment,
                            // so this view model outlives the fragment's view and keeps the
                            // selected month and gauge across pages and recreated views.
                            this.chartViewModel = new ViewModelProvider(this.requireActivity()).get(RainViewModel.class);
                            FragmentActivity activity = this.requireActivity();
                            RainViewModel viewModel = this.chartViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                                throw null;
                            }
                            // The third argument pairs each updater with its view: 0 with
                            // rainyDaysTV, 1 with totalTV, 2 with avgTV.
                            StatsTextUpdater rainyDaysUpdater = new StatsTextUpdater(this, activity, 0);
                            FunctionObserver rainyDaysObserver = new FunctionObserver(rainyDaysUpdater, 2);
                            // Each observer is tied to the view lifecycle owner, so LiveData stops
                            // delivering to it and removes it when the view is destroyed; the next
                            // onCreateView registers fresh ones.
                            viewModel.summaryFirst.observe(getViewLifecycleOwner(), rainyDaysObserver);
                            viewModel = this.chartViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                                throw null;
                            }
                            StatsTextUpdater totalUpdater = new StatsTextUpdater(this, activity, 1);
                            FunctionObserver totalObserver = new FunctionObserver(totalUpdater, 2);
                            // summaryThird feeds updater 1 here, and summarySecond below feeds
                            // updater 2. The order of the slot names does not match the updater
                            // indices.
                            viewModel.summaryThird.observe(getViewLifecycleOwner(), totalObserver);
                            viewModel = this.chartViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                                throw null;
                            }
                            StatsTextUpdater avgUpdater = new StatsTextUpdater(this, activity, 2);
                            FunctionObserver avgObserver = new FunctionObserver(avgUpdater, 2);
                            viewModel.summarySecond.observe(getViewLifecycleOwner(), avgObserver);
                            viewModel = this.chartViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                                throw null;
                            }
                            StatsHandler gaugeHandler = new StatsHandler(0, this);
                            FunctionObserver gaugeObserver = new FunctionObserver(gaugeHandler, 2);
                            // Changes to the selected gauge are handled by a StatsHandler that
                            // holds this fragment, under the same view lifecycle as the summary
                            // observers.
                            viewModel.selectedGauge.observe(getViewLifecycleOwner(), gaugeObserver);
                            ChartsBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout rootLayout = currentBinding.root;
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                            // The binding's root is the same view that was inflated above, now
                            // returned as the fragment's view.
                            return rootLayout;
                        }
                    }
                }
            }
        }

        // This is reached only when one of the five lookups above returns null; id still holds the
        // identifier of the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
