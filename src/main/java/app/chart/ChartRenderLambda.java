/*
 * A one-argument function whose job is fixed by the kind given at construction. For kind 0 it
 * takes the throwable a Deferred job ended with, or null, and settles the Completer's future with
 * the job's result, its failure or a cancellation. For every other kind it takes a data set and
 * passes it to AdsUtils, together with the fragment's chart view, the activity's application
 * context and the view model's selected gauge. Monthly and yearly views then get an x-axis label
 * formatter. invoke dispatches on kind, and the two render methods switch on it again, so kind,
 * receiver and argument must be given as a matching set.
 */
package app.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineDataSet;

import coroutines.CompletedExceptionally;
import coroutines.Incomplete;
import coroutines.IncompleteStateBox;
import coroutines.JobSupport;

import kotlinx.coroutines.Deferred;

import java.time.LocalDate;
import java.util.concurrent.CancellationException;

import eldalia.com.au.mivovel.databinding.BarChartBinding;
import eldalia.com.au.mivovel.databinding.LineChartBinding;

import futures.AbstractResolvableFuture;
import futures.Completer;
import futures.ResolvableFuture;
import futures.SafeFuture;

import kotlin.Unit;

import app.charts.DailyBarChartFragment;
import app.charts.DailyLineChartFragment;
import app.charts.MonthlyBarChartFragment;
import app.charts.MonthlyLineChartFragment;
import app.charts.YearlyBarChartFragment;
import app.charts.YearlyLineChartFragment;

import ads.signal.AdsUtils;

import app.rain.Gauge;
import app.rain.RainViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.helpers.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import format.AxisLabelFormatter;

import androidx.fragment.app.FragmentActivity;

/**
 * Does one of two jobs, picked by kind. Kind 0 passes a job's end to its Completer. Kinds 1, 5 and
 * 6 and up draw a bar chart. Kinds 2 to 4 draw a line chart. The receiver must be the fragment
 * type the matching branch casts to, or a ClassCastException follows.
 */
public final class ChartRenderLambda extends Lambda implements Function1 {
    /**
     * Read once in invoke and again in each render method, so the two switches must agree on which
     * kind goes where.
     */
    public final int kind;
    /**
     * For kind 0 this is the Completer; for the chart kinds it is the fragment that owns the
     * binding and the view model.
     */
    public final Object receiver;
    /**
     * Cast only inside the branches, never in the constructor, so a wrong type shows up only when
     * invoke runs.
     */
    public final Object argument;

    public ChartRenderLambda(Object receiver, int kind, Object argument) {
        // An arity of 1 matches Function1, which takes one argument.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns Unit; the work is done only through side effects on the future or
        // the chart.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Casting null succeeds, so a null value reaches the normal-completion branch
                // below.
                Throwable cause = (Throwable) value;
                Completer holder = (Completer) this.receiver;
                // A null cause means the job ended normally, so its state must no longer be an
                // Incomplete. A CompletedExceptionally state rethrows its stored throwable
                // unchanged, and an IncompleteStateBox is unwrapped to its inner state when that
                // is non-null.
                if (cause == null) {
                    // The Deferred must be a JobSupport for this cast to succeed; its state is
                    // read only after the job has signalled completion.
                    Object state = ((JobSupport) ((Deferred) this.argument)).getState();
                    if (!(state instanceof Incomplete)) {
                        if (state instanceof CompletedExceptionally) {
                            // sneakyThrow returns RuntimeException only so that this can be
                            // written as a throw statement, which ends the branch; it never
                            // actually returns.
                            throw sneakyThrow(((CompletedExceptionally) state).cause);
                        }
                        IncompleteStateBox box = state instanceof IncompleteStateBox ? (IncompleteStateBox) state : null;
                        if (box != null) {
                            Incomplete pendingState = box.state;
                            if (pendingState != null) {
                                state = pendingState;
                            }
                        }
                        // attemptedSetting is set before completing, on all three paths, even when
                        // the future is already null.
                        holder.attemptedSetting = true;
                        SafeFuture node = holder.future;
                        if (node != null) {
                            ResolvableFuture future = node.delegate;
                            // getClass() is used only for its side effect: it throws
                            // NullPointerException if the node has no delegate.
                            future.getClass();
                            // The swap below expects null, so a null result is first replaced by
                            // NULL and a non-null value is always stored.
                            if (state == null) {
                                state = AbstractResolvableFuture.NULL;
                            }
                            // The swap succeeds only while the future still holds null, that is,
                            // while no value, exception or cancellation has been set; it returns
                            // true only for the caller that stored the result.
                            if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(future, null, state)) {
                                AbstractResolvableFuture.complete(future);
                                // The holder's references are cleared only when this call did the
                                // completing; if the swap loses, they stay set.
                                holder.tag = null;
                                holder.future = null;
                                holder.cancellationFuture = null;
                            }
                        }
                    } else {
                        // Reached when the callback sees a null cause while the state is still
                        // Incomplete; the future is left unsettled and this exception propagates
                        // instead. Calling toString on a string literal changes nothing.
                        throw new IllegalStateException("This job has not completed yet".toString());
                    }
                } else if (cause instanceof CancellationException) {
                    // A cancelled job cancels the future with mayInterruptIfRunning set to true;
                    // cancel returns false when the future already has a result, and then the
                    // holder keeps its references.
                    holder.attemptedSetting = true;
                    SafeFuture node2 = holder.future;
                    if (node2 != null && node2.delegate.cancel(true)) {
                        holder.tag = null;
                        holder.future = null;
                        holder.cancellationFuture = null;
                    }
                } else {
                    holder.attemptedSetting = true;
                    SafeFuture node3 = holder.future;
                    // Any other throwable becomes the future's exception; setException returns
                    // false if the future was already settled, and then no cleanup happens.
                    if (node3 != null && node3.delegate.setException(cause)) {
                        holder.tag = null;
                        holder.future = null;
                        holder.cancellationFuture = null;
                    }
                }
                break;
            case 1:
                // Kinds 1, 5 and the default all funnel into renderBarChart, which picks the
                // fragment by switching on kind again.
                renderBarChart((BarDataSet) value);
                break;
            case 2:
                // Kinds 2, 3 and 4 share renderLineChart, which tells them apart by its own switch
                // on kind.
                renderLineChart((LineDataSet) value);
                break;
            case 3:
                renderLineChart((LineDataSet) value);
                break;
            case 4:
                renderLineChart((LineDataSet) value);
                break;
            case 5:
                renderBarChart((BarDataSet) value);
                break;
            default:
                // Besides 6 and above, negative kinds also land here and are treated as bar
                // charts.
                renderBarChart((BarDataSet) value);
                break;
        }
        return unit;
    }

    public final void renderBarChart(BarDataSet data) {
        // Only kinds 1 and 5 have their own cases; any other kind takes the yearly branch, even
        // one that invoke would never route here.
        int kind = this.kind;
        Object activity = this.argument;
        Object owner = this.receiver;
        switch (kind) {
            case 1:
                DailyBarChartFragment dailyBarChartFragment = (DailyBarChartFragment) owner;
                RainViewModel rainViewModel = dailyBarChartFragment.chartViewModel;
                if (rainViewModel == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never executed; it only marks the branch as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                Object dateValue = rainViewModel.selectedMonth.getValue();
                // Throws NullPointerException if no month has been selected yet.
                Intrinsics.checkNotNull(dateValue);
                LocalDate localDate = (LocalDate) dateValue;
                BarChartBinding barChartBinding = dailyBarChartFragment.binding;
                if (barChartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HorizontalBarChart horizontalBarChart = barChartBinding.chart;
                // The string serves only as the name in the exception message if the view is null.
                Intrinsics.checkNotNullExpressionValue(horizontalBarChart, "dailyBar");
                Intrinsics.checkNotNull(data);
                // The daily bar chart sizes its axis by the selected date's month, not by the
                // data, e.g. February 2024 gives 29 entries. Monthly and yearly use data.entries.size().
                int lengthOfMonth = localDate.lengthOfMonth();
                // For kinds 1 to 6 the argument must be a FragmentActivity; kind 0 instead expects
                // a Deferred.
                Context applicationContext = ((FragmentActivity) activity).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RainViewModel rainViewModel2 = dailyBarChartFragment.chartViewModel;
                if (rainViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                Object gaugeValue = rainViewModel2.selectedGauge.getValue();
                Intrinsics.checkNotNull(gaugeValue);
                // Takes the chart, the data, the axis entry count, the context and the gauge, in
                // that order; each bar and line call follows the same pattern.
                AdsUtils.setupBarChart(horizontalBarChart, data, lengthOfMonth, applicationContext, (Gauge) gaugeValue);
                break;
            case 5:
                MonthlyBarChartFragment monthlyBarChartFragment = (MonthlyBarChartFragment) owner;
                BarChartBinding barChartBinding2 = monthlyBarChartFragment.binding;
                if (barChartBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HorizontalBarChart horizontalBarChart2 = barChartBinding2.chart;
                Intrinsics.checkNotNullExpressionValue(horizontalBarChart2, "monthlyBar");
                Intrinsics.checkNotNull(data);
                // The monthly axis count follows the data, e.g. 12 entries give 12, whereas daily
                // uses the month length.
                int size = data.entries.size();
                Context applicationContext2 = ((FragmentActivity) activity).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                RainViewModel rainViewModel3 = monthlyBarChartFragment.chartViewModel;
                if (rainViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                Object gaugeValue2 = rainViewModel3.selectedGauge.getValue();
                Intrinsics.checkNotNull(gaugeValue2);
                AdsUtils.setupBarChart(horizontalBarChart2, data, size, applicationContext2, (Gauge) gaugeValue2);
                // The binding is read and checked again after setup instead of reusing
                // barChartBinding2.
                BarChartBinding barChartBinding3 = monthlyBarChartFragment.binding;
                if (barChartBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Assigned after setupBarChart returns, so this formatter is the one left on the x
                // axis; monthly passes mode 0.
                barChartBinding3.chart.getXAxis().valueFormatter = new AxisLabelFormatter(0);
                break;
            default:
                YearlyBarChartFragment yearlyBarChartFragment = (YearlyBarChartFragment) owner;
                BarChartBinding barChartBinding4 = yearlyBarChartFragment.binding;
                if (barChartBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HorizontalBarChart horizontalBarChart3 = barChartBinding4.chart;
                Intrinsics.checkNotNullExpressionValue(horizontalBarChart3, "yearlyBarChart");
                Intrinsics.checkNotNull(data);
                int size2 = data.entries.size();
                Context applicationContext3 = ((FragmentActivity) activity).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                RainViewModel rainViewModel4 = yearlyBarChartFragment.chartViewModel;
                if (rainViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                Object gaugeValue3 = rainViewModel4.selectedGauge.getValue();
                Intrinsics.checkNotNull(gaugeValue3);
                AdsUtils.setupBarChart(horizontalBarChart3, data, size2, applicationContext3, (Gauge) gaugeValue3);
                BarChartBinding barChartBinding5 = yearlyBarChartFragment.binding;
                if (barChartBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Yearly views pass mode 1 to the same formatter class that monthly views use with
                // 0.
                barChartBinding5.chart.getXAxis().valueFormatter = new AxisLabelFormatter(1);
                break;
        }
    }

    public final void renderLineChart(LineDataSet data) {
        int kind = this.kind;
        Object activity = this.argument;
        Object owner = this.receiver;
        // Kind 2 is daily and kind 3 monthly; any other kind is handled as yearly.
        switch (kind) {
            case 2:
                DailyLineChartFragment dailyLineChartFragment = (DailyLineChartFragment) owner;
                LineChartBinding lineChartBinding = dailyLineChartFragment.binding;
                if (lineChartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LineChart lineChart = lineChartBinding.chart;
                Intrinsics.checkNotNullExpressionValue(lineChart, "dailyLineChart");
                Intrinsics.checkNotNull(data);
                Context applicationContext = ((FragmentActivity) activity).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RainViewModel rainViewModel = dailyLineChartFragment.chartViewModel;
                if (rainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                Object gaugeValue = rainViewModel.selectedGauge.getValue();
                Intrinsics.checkNotNull(gaugeValue);
                // Daily and monthly line charts pass null as the label count; only the yearly
                // branch supplies one.
                AdsUtils.setupLineChart(lineChart, data, null, applicationContext, (Gauge) gaugeValue);
                break;
            case 3:
                MonthlyLineChartFragment monthlyLineChartFragment = (MonthlyLineChartFragment) owner;
                LineChartBinding lineChartBinding2 = monthlyLineChartFragment.binding;
                if (lineChartBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LineChart lineChart2 = lineChartBinding2.chart;
                Intrinsics.checkNotNullExpressionValue(lineChart2, "monthlyLine");
                Intrinsics.checkNotNull(data);
                Context applicationContext2 = ((FragmentActivity) activity).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                RainViewModel rainViewModel2 = monthlyLineChartFragment.chartViewModel;
                if (rainViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                Object gaugeValue2 = rainViewModel2.selectedGauge.getValue();
                Intrinsics.checkNotNull(gaugeValue2);
                AdsUtils.setupLineChart(lineChart2, data, null, applicationContext2, (Gauge) gaugeValue2);
                LineChartBinding lineChartBinding3 = monthlyLineChartFragment.binding;
                if (lineChartBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lineChartBinding3.chart.getXAxis().valueFormatter = new AxisLabelFormatter(0);
                break;
            default:
                YearlyLineChartFragment yearlyLineChartFragment = (YearlyLineChartFragment) owner;
                // The yearly branch reads the view model before the binding, so a missing
                // chartViewModel is reported before a missing binding.
                RainViewModel rainViewModel3 = yearlyLineChartFragment.chartViewModel;
                if (rainViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                Object gaugeValue3 = rainViewModel3.selectedGauge.getValue();
                Intrinsics.checkNotNull(gaugeValue3);
                // One more than the gauge's number of years, e.g. a gauge with 5 years gives 6.
                int size = AppHelper.getYears((Gauge) gaugeValue3).size() + 1;
                LineChartBinding lineChartBinding4 = yearlyLineChartFragment.binding;
                if (lineChartBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LineChart lineChart3 = lineChartBinding4.chart;
                Intrinsics.checkNotNullExpressionValue(lineChart3, "yearlyLine");
                Intrinsics.checkNotNull(data);
                Integer labelCount = Integer.valueOf(size);
                Context applicationContext3 = ((FragmentActivity) activity).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                RainViewModel rainViewModel4 = yearlyLineChartFragment.chartViewModel;
                if (rainViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                    throw null;
                }
                // The selected gauge is read from the view model a second time here rather than
                // reusing gaugeValue3.
                Object gaugeValue4 = rainViewModel4.selectedGauge.getValue();
                Intrinsics.checkNotNull(gaugeValue4);
                AdsUtils.setupLineChart(lineChart3, data, labelCount, applicationContext3, (Gauge) gaugeValue4);
                LineChartBinding lineChartBinding5 = yearlyLineChartFragment.binding;
                if (lineChartBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As with the monthly chart, setting the formatter last leaves mode 1 on the
                // yearly line chart's x axis.
                lineChartBinding5.chart.getXAxis().valueFormatter = new AxisLabelFormatter(1);
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at runtime, so the original
        // throwable is thrown unchanged, including checked exceptions that invoke does not
        // declare.
        throw (T) thrown;
    }
}
