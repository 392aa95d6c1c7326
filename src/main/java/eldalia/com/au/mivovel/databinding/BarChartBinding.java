/*
 * Pairs a root layout with its HorizontalBarChart from the charting library, so a chart page draws
 * into chart and returns root through getRoot.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Binding of the three bar chart pages: fragment_daily, fragment_monthly and fragment_yearly.
 */
public final class BarChartBinding {
    public final LinearLayout root;
    public final HorizontalBarChart chart;

    public BarChartBinding(LinearLayout root, HorizontalBarChart chart) {
        this.root = root;
        this.chart = chart;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
