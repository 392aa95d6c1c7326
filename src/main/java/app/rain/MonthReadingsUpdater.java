/*
 * Keeps RainViewModel.monthReadings in step with the selected month and gauge, with invoke
 * dispatching each emitted value on kind. Each path reads the other value's current state from the
 * view model. It then stores either the whole month from AppHelper.getByMonth or the month
 * narrowed to one gauge by getByMonthAndGauge. Both return Unit, so the instance serves as a
 * Kotlin Function1 observer body.
 */
package app.rain;

import androidx.lifecycle.MutableLiveData;

import app.helpers.AppHelper;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One observer body shared by both mediator sources; kind 0 handles a new month, and any other
 * kind treats the argument as a Gauge.
 */
public final class MonthReadingsUpdater extends Lambda implements Function1 {
    public final int kind;
    public final RainViewModel viewModel;

    public MonthReadingsUpdater(RainViewModel viewModel, int kind) {
        // The 1 is the lambda's arity, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
        case 0: return onMonthChanged(p1);
        // A value that is not a Gauge, arriving with a non-zero kind, fails this cast with
        // ClassCastException.
        default: return onGaugeChanged((Gauge) p1);
        }
    }

    /**
     * Throws if the new month or selectedGauge is null. monthReadings ends up with the unfiltered
     * month data only when the selected gauge has id -1.
     */
    public final Unit onMonthChanged(Object p0) {
        LocalDate it = (LocalDate) p0;
        RainViewModel model = viewModel;
        MutableLiveData monthReadings = model.monthReadings;
        Intrinsics.checkNotNull(it);
        monthReadings.setValue(AppHelper.getByMonth(it));
        MutableLiveData selectedGauge = model.selectedGauge;
        Object object = selectedGauge.getValue();
        Intrinsics.checkNotNull(object);
        // The gauge is re-read from selectedGauge, so a month change keeps whichever gauge is
        // currently selected.
        if (((Gauge) object).isAllGauges()) {
            monthReadings.setValue(AppHelper.getByMonth(it));
        } else {
            Object object2 = selectedGauge.getValue();
            Intrinsics.checkNotNull(object2);
            monthReadings.setValue(AppHelper.getByMonthAndGauge(it, (Gauge) object2));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads selectedMonth, so a month must already be set; the view model constructor sets one
     * before adding this source.
     */
    public final Unit onGaugeChanged(Gauge it) {
        // A null gauge is rejected here with a NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isAllGauges()) {
            MutableLiveData monthReadings = viewModel.monthReadings;
            Object object = viewModel.selectedMonth.getValue();
            Intrinsics.checkNotNull(object);
            monthReadings.setValue(AppHelper.getByMonth((LocalDate) object));
        } else {
            MutableLiveData monthReadings = viewModel.monthReadings;
            Object object2 = viewModel.selectedMonth.getValue();
            Intrinsics.checkNotNull(object2);
            monthReadings.setValue(AppHelper.getByMonthAndGauge((LocalDate) object2, it));
        }
        return Unit.INSTANCE;
    }
}
