/*
 * A single-argument callback whose behavior is fixed at construction by kind. It either tints the
 * chart fragment's three summary text views with a gauge's color, renders a collection element as
 * a string, or checks a copied throwable. The target is cast to the type its kind needs on each
 * call, so a mismatched kind and target pair fails with ClassCastException only at invoke time.
 */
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
 * The type of target depends on kind: a ChartsFragment for 0, a Collection for 1, and a
 * Function1 that copies a Throwable otherwise.
 */
public final class StatsHandler extends Lambda implements Function1 {
    /**
     * Selects the branch; any value other than 0 or 1 takes the throwable-copy branch.
     */
    public final int kind;
    public final Object target;

    public StatsHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The three views are colored in turn; if the binding is unset, the first check
                // throws before any view changes.
                Gauge gauge = (Gauge) value;
                ChartsBinding rainyDaysBinding = ((ChartsFragment) this.target).binding;
                if (rainyDaysBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView rainyDaysView = rainyDaysBinding.rainyDaysTV;
                Intrinsics.checkNotNullExpressionValue(rainyDaysView, "rainyDaysTV");
                AppHelpers.applyGaugeColor(rainyDaysView, gauge.color);
                ChartsBinding totalBinding = ((ChartsFragment) this.target).binding;
                if (totalBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView totalView = totalBinding.totalTV;
                Intrinsics.checkNotNullExpressionValue(totalView, "totalTV");
                AppHelpers.applyGaugeColor(totalView, gauge.color);
                ChartsBinding avgBinding = ((ChartsFragment) this.target).binding;
                if (avgBinding != null) {
                    TextView avgView = avgBinding.avgTV;
                    Intrinsics.checkNotNullExpressionValue(avgView, "avgTV");
                    AppHelpers.applyGaugeColor(avgView, gauge.color);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Compares by identity, so an element that is the collection itself prints as a
                // placeholder instead of through its own toString.
                return value == ((Collection) this.target) ? "(this Collection)" : String.valueOf(value);
            default:
                // Builds a copy of the throwable; keeps it only when its message matches the original.
                Throwable original = (Throwable) value;
                Function1 copier = (Function1) this.target;
                Object result;
                try {
                    Throwable copy = (Throwable) copier.invoke(original);
                    result = copy;
                    // A copy is kept when its message equals the original's or equals
                    // original.toString(). For example, for IllegalStateException("x"), a copy
                    // with message "x" or "java.lang.IllegalStateException: x" is returned, and
                    // one with message "y" gives null.
                    if (!Intrinsics.areEqual(original.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), original.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                return (Throwable) (!(result instanceof Result.Failure) ? result : null);
        }
    }
}
