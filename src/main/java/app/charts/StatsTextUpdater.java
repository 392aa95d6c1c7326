package app.charts;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.rain.SummaryRow;
import eldalia.com.au.mivovel.databinding.ChartsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the view written: 0 writes rainyDaysTV, 1 writes totalTV, and any other value writes
 * avgTV.
 */
public final class StatsTextUpdater extends Lambda implements Function1 {
    public final int kind;
    public final ChartsFragment fragment;
    public final FragmentActivity host;

    public StatsTextUpdater(ChartsFragment chartsFragment, FragmentActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = chartsFragment;
        this.host = activity;
    }

    @Override // function.Function1Like
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                bindText((SummaryRow) obj);
                return unitValue;
            case 1:
                bindText((SummaryRow) obj);
                return unitValue;
            default:
                bindText((SummaryRow) obj);
                return unitValue;
        }
    }

    public final void bindText(final SummaryRow summaryRow) {
        // kind is fixed at construction, so one instance always writes the same TextView.
        int kind = this.kind;
        final FragmentActivity activity = this.host;
        final ChartsFragment chartsFragment = this.fragment;
        switch (kind) {
            case 0:
                ChartsBinding chartsBinding = chartsFragment.binding;
                // The binding is read at call time. A null binding is reported as the
                // uninitialized property "binding" before any view is touched.
                if (chartsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) chartsBinding.rainyDaysTV;
                // The row is rendered with the application context rather than the activity
                // itself.
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                textView.setText(summaryRow.toSpannable(applicationContext));
                return;
            case 1:
                ChartsBinding chartsBinding2 = chartsFragment.binding;
                if (chartsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = (TextView) chartsBinding2.totalTV;
                Context applicationContext2 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                textView2.setText(summaryRow.toSpannable(applicationContext2));
                return;
            default:
                ChartsBinding chartsBinding3 = chartsFragment.binding;
                if (chartsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = (TextView) chartsBinding3.avgTV;
                Context applicationContext3 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                textView3.setText(summaryRow.toSpannable(applicationContext3));
                return;
        }
    }
}
