/*
 * Pairs a root layout with its line chart. The same class serves all three chart pages, so the
 * root is whichever of those layouts the caller inflated.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding of the three line chart pages: fragment_line_day, fragment_line_month and fragment_line_year.
 */
public final class LineChartBinding {
    public final LinearLayout root;
    public final LineChart chart;

    public LineChartBinding(LinearLayout root, LineChart chart) {
        this.root = root;
        this.chart = chart;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
