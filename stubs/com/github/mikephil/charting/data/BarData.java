// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData: the bar sets of one
// chart and the bar width, as a share of the space between two x values.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
