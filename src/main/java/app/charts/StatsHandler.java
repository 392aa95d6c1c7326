package app.charts;

import android.widget.TextView;

import java.util.Collection;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.rain.Gauge;
import eldalia.com.au.mivovel.databinding.ChartsBinding;
import kotlin.jvm.internal.Intrinsics;
import util.AppHelpers;

/**
 * The type of target depends on kind: a ChartsFragment for 0, a Collection2 for 1, and a
 * Function1Like producing throwables otherwise.
 */
public final class StatsHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public StatsHandler(int kind, Object obj) {
        super(1);
        this.kind = kind;
        this.target = obj;
    }

    @Override // function.Function1Like
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // All three views get the same gauge.color. The binding is re-read before each
                // view, so a missing binding throws after any views already coloured.
                Gauge gauge = (Gauge) obj;
                ChartsBinding chartsBinding = ((ChartsFragment) this.target).binding;
                if (chartsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) chartsBinding.rainyDaysTV;
                Intrinsics.checkNotNullExpressionValue(textView, "rainyDaysTV");
                AppHelpers.applyGaugeColor(textView, gauge.color);
                ChartsBinding chartsBinding2 = ((ChartsFragment) this.target).binding;
                if (chartsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = (TextView) chartsBinding2.totalTV;
                Intrinsics.checkNotNullExpressionValue(textView2, "totalTV");
                AppHelpers.applyGaugeColor(textView2, gauge.color);
                ChartsBinding chartsBinding3 = ((ChartsFragment) this.target).binding;
                if (chartsBinding3 != null) {
                    TextView textView3 = (TextView) chartsBinding3.avgTV;
                    Intrinsics.checkNotNullExpressionValue(textView3, "avgTV");
                    AppHelpers.applyGaugeColor(textView3, gauge.color);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Identity comparison lets a collection that contains itself print a placeholder
                // instead of formatting itself recursively.
                return obj == ((Collection) this.target) ? "(this Collection)" : String.valueOf(obj);
            default:
                // Builds a copy of the throwable; keeps it only when its message matches the original.
                Throwable th = (Throwable) obj;
                Function1 function = (Function1) this.target;
                Object result;
                try {
                    Throwable copy = (Throwable) function.invoke(th);
                    result = copy;
                    // The copy is kept if its message equals the original's message, or equals the
                    // original's toString().
                    if (!Intrinsics.areEqual(th.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), th.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                // Failures become null, so callers get null both when copying fails and when the
                // messages differ.
                return (Throwable) (!(result instanceof Result.Failure) ? result : null);
        }
    }
}
