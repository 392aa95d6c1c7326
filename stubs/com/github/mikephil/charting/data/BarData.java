// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData: the bar sets of one
// chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData {
    // The bar thickness, as a share of the space between two x values.
    public float barWidth = 0.85f;

    public BarData(BarDataSet[] dataSets) {
        super(dataSets);
    }
}
