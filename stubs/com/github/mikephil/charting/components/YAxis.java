// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a value axis (left
// or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    protected boolean mDrawZeroLine = false;

    public void setDrawZeroLine(boolean enabled) {
        this.mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
