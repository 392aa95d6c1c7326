/*
 * Writes a SummaryRow's styled text into one of the chart fragment's three summary text views,
 * chosen by kind: 0 for rainy days, 1 for total, and anything else for average. Each invoke call
 * casts its argument to SummaryRow and hands it to bindText. bindText reads the fragment's binding
 * afresh each time, so it must run only while that binding is assigned. The text is built against
 * the activity's application context.
 */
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

public final class StatsTextUpdater extends Lambda implements Function1 {
    /**
     * Fixed at construction; invoke's three branches are identical, so only bindText acts on it.
     */
    public final int kind;
    public final ChartsFragment fragment;
    public final FragmentActivity activity;

    public StatsTextUpdater(ChartsFragment chartsFragment, FragmentActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = chartsFragment;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                bindText((SummaryRow) value);
                return unitValue;
            case 1:
                bindText((SummaryRow) value);
                return unitValue;
            default:
                bindText((SummaryRow) value);
                return unitValue;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if the fragment's binding has not been set,
     * before any text changes; the same view-by-kind mapping is used by StatsHandler's coloring
     * branch.
     */
    public final void bindText(final SummaryRow summaryRow) {
        int kind = this.kind;
        final FragmentActivity activity = this.activity;
        final ChartsFragment chartsFragment = this.fragment;
        switch (kind) {
            case 0:
                ChartsBinding rainyDaysBinding = chartsFragment.binding;
                if (rainyDaysBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView rainyDaysView = rainyDaysBinding.rainyDaysTV;
                // toSpannable receives the application context rather than the activity, and the
                // check fails fast if that context is null.
                Context rainyDaysContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(rainyDaysContext, "getApplicationContext(...)");
                rainyDaysView.setText(summaryRow.toSpannable(rainyDaysContext));
                return;
            case 1:
                ChartsBinding totalBinding = chartsFragment.binding;
                if (totalBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView totalView = totalBinding.totalTV;
                Context totalContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(totalContext, "getApplicationContext(...)");
                totalView.setText(summaryRow.toSpannable(totalContext));
                return;
            default:
                ChartsBinding avgBinding = chartsFragment.binding;
                if (avgBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView avgView = avgBinding.avgTV;
                Context avgContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(avgContext, "getApplicationContext(...)");
                avgView.setText(summaryRow.toSpannable(avgContext));
                return;
        }
    }
}
