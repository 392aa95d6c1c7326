package app.charts;

import android.widget.TextView;

import ads.signal.Collection2;
import core.FailureResult;
import core.UnitValue;
import function.Function1Like;
import lambda.LambdaBase;
import app.rain.Gauge;
import spinner.ChartsBinding;
import util.RuntimeHelpers;

/**
 * The type of target depends on kind: a ChartsFragment for 0, a Collection2 for 1, and a
 * Function1Like producing throwables otherwise.
 */
public final class StatsHandler extends LambdaBase implements Function1Like {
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
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView textView = (TextView) chartsBinding.rainyDaysTV;
                RuntimeHelpers.checkNotNullExpression(textView, "rainyDaysTV");
                RuntimeHelpers.applyColor(textView, gauge.color);
                ChartsBinding chartsBinding2 = ((ChartsFragment) this.target).binding;
                if (chartsBinding2 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView textView2 = (TextView) chartsBinding2.totalTV;
                RuntimeHelpers.checkNotNullExpression(textView2, "totalTV");
                RuntimeHelpers.applyColor(textView2, gauge.color);
                ChartsBinding chartsBinding3 = ((ChartsFragment) this.target).binding;
                if (chartsBinding3 != null) {
                    TextView textView3 = (TextView) chartsBinding3.avgTV;
                    RuntimeHelpers.checkNotNullExpression(textView3, "avgTV");
                    RuntimeHelpers.applyColor(textView3, gauge.color);
                    return UnitValue.INSTANCE;
                }
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            case 1:
                // Identity comparison lets a collection that contains itself print a placeholder
                // instead of formatting itself recursively.
                return obj == ((Collection2) this.target) ? "(this Collection)" : String.valueOf(obj);
            default:
                // Builds a copy of the throwable; keeps it only when its message matches the original.
                Throwable th = (Throwable) obj;
                Function1Like function = (Function1Like) this.target;
                Object result;
                try {
                    Throwable copy = (Throwable) function.invoke(th);
                    result = copy;
                    // The copy is kept if its message equals the original's message, or equals the
                    // original's toString().
                    if (!RuntimeHelpers.areEqual(th.getMessage(), copy.getMessage()) && !RuntimeHelpers.areEqual(copy.getMessage(), th.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    result = RuntimeHelpers.createFailure(failure);
                }
                // Failures become null, so callers get null both when copying fails and when the
                // messages differ.
                return (Throwable) (!(result instanceof FailureResult) ? result : null);
        }
    }
}
