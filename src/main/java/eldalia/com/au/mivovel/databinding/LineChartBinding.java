package eldalia.com.au.mivovel.databinding;

import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding of the three line chart pages; variant tells the layout: 0 fragment_line_day, 1
 * fragment_line_month, 2 fragment_line_year.
 */
public final class LineChartBinding {
    public final LinearLayout root;
    public final LineChart chart;
    public final int variant;

    public LineChartBinding(LinearLayout root, LineChart chart, int variant) {
        this.root = root;
        this.chart = chart;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
