/*
 * Holds the LiveData that a rainfall screen observes: the selected month and gauge, that month's
 * readings, six chart data holders, a period title, navigation visibility and three summary rows.
 * The constructor seeds today's date and a placeholder gauge, then registers both selections as
 * sources of the monthReadings mediator. setBarSummary and setLineSummary write the same three
 * summary fields, so whichever runs last decides what they show. previousMonth and nextMonth only
 * change selectedMonth and rely on the mediator to react.
 */
package app.rain;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.time.LocalDate;

import app.mivovel.handlers.FunctionObserver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds the chart and summary state. monthReadings is rebuilt whenever selectedMonth or selectedGauge
 * changes.
 */
public final class RainViewModel extends ViewModel {
    public final MediatorLiveData monthReadings;
    public final MutableLiveData previousVisibility;
    public final MutableLiveData dailyBarData;
    public final MutableLiveData summaryFirst;
    public final MutableLiveData summarySecond;
    public final MutableLiveData monthlyBarData;
    public final MutableLiveData monthlyLineData;
    public final MutableLiveData summaryThird;
    public final MutableLiveData yearlyLineData;
    public final MutableLiveData dailyLineData;
    public final MutableLiveData nextVisibility;
    public final MutableLiveData yearlyBarData;
    public final MutableLiveData periodTitle;
    public final MutableLiveData<Gauge> selectedGauge = new MutableLiveData<>();
    public final MutableLiveData<LocalDate> selectedMonth = new MutableLiveData<>();

    public RainViewModel() {
        MediatorLiveData mediator = new MediatorLiveData();
        this.monthReadings = mediator;
        // Both selections hold values before addSource runs, so the mediator's first pass sees a
        // date and a gauge.
        this.selectedMonth.setValue(LocalDate.now());
        // Gauge.isAllGauges checks for id -1, so this placeholder stands for every gauge rather
        // than a stored one.
        this.selectedGauge.setValue(new Gauge("All Gauges", "All Gauges", 999, (String) CollectionsKt.listOf("00BFFF", "53789E", "0000CD", "986FD8", "DB7093", "366251", "8F7161", "E6834D", "CA7373", "A2232E").get(0), false, -1));
        Function1 onMonthChanged = new MonthReadingsUpdater(this, 0);
        // Each new selectedMonth value is passed to onMonthChanged through the FunctionObserver
        // wrapper.
        mediator.addSource(this.selectedMonth, new FunctionObserver(onMonthChanged, 10));
        Function1 onGaugeChanged = new MonthReadingsUpdater(this, 1);
        mediator.addSource(this.selectedGauge, new FunctionObserver(onGaugeChanged, 10));
        this.dailyLineData = new MutableLiveData();
        this.dailyBarData = new MutableLiveData();
        this.monthlyLineData = new MutableLiveData();
        this.monthlyBarData = new MutableLiveData();
        this.yearlyLineData = new MutableLiveData();
        this.yearlyBarData = new MutableLiveData();
        this.periodTitle = new MutableLiveData();
        this.previousVisibility = new MutableLiveData();
        this.nextVisibility = new MutableLiveData();
        this.summarySecond = new MutableLiveData();
        this.summaryFirst = new MutableLiveData();
        this.summaryThird = new MutableLiveData();
    }

    public final void setBarSummary(int rainyDays, double rainyDaysPercent, float rainyDaysTotal) {
        // The day count is passed as notes text, so SummaryRow.toSpannable shows it verbatim. A
        // count of 7 becomes a second line of 7 with no unit.
        SummaryRow rainyDaysRow = new SummaryRow("Rainy Days", String.valueOf(rainyDays), null, null);
        SummaryRow percentRow = new SummaryRow("Rainy Days %", null, null, rainyDaysPercent);
        SummaryRow totalRow = new SummaryRow("Total", null, rainyDaysTotal, null);
        this.summaryFirst.setValue(rainyDaysRow);
        this.summarySecond.setValue(percentRow);
        this.summaryThird.setValue(totalRow);
    }

    public final void setLineSummary(float avgRainyDays, float maxDayRainfall, float avgAllDays) {
        // The parameter order differs from the display order: avgAllDays, the last argument, fills
        // the first row.
        SummaryRow averageRow = new SummaryRow("Avg (All)", null, avgAllDays, null);
        SummaryRow rainyAverageRow = new SummaryRow("Avg (Rainy)", null, avgRainyDays, null);
        SummaryRow wettestRow = new SummaryRow("Wettest Day", null, maxDayRainfall, null);
        this.summaryFirst.setValue(averageRow);
        this.summarySecond.setValue(rainyAverageRow);
        this.summaryThird.setValue(wettestRow);
    }

    public final void previousMonth() {
        LocalDate date = this.selectedMonth.getValue();
        // A null month stays null. minusMonths clamps the day, so March 31 becomes February 28 or
        // 29.
        this.selectedMonth.setValue(date != null ? date.minusMonths(1L) : null);
    }

    public final void nextMonth() {
        LocalDate date = this.selectedMonth.getValue();
        // The clamped day carries forward: January 31 goes to February 28, and the next step gives
        // March 28, not March 31.
        this.selectedMonth.setValue(date != null ? date.plusMonths(1L) : null);
    }
}
