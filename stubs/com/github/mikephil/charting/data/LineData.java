// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData: the line sets of one
// chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData {

    public LineData(LineDataSet[] dataSets) {
        super(dataSets);
    }
}
