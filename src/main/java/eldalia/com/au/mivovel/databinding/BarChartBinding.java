package eldalia.com.au.mivovel.databinding;

import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Binding of the three bar chart pages; variant tells the layout: 0 fragment_daily, 1
 * fragment_monthly, 2 fragment_yearly.
 */
public final class BarChartBinding {
    public final LinearLayout root;
    public final HorizontalBarChart chart;
    public final int variant;

    public BarChartBinding(LinearLayout root, HorizontalBarChart chart, int variant) {
        this.root = root;
        this.chart = chart;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
