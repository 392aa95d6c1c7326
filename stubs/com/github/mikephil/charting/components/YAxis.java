// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a value axis (left
// or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    // Whether a line is drawn at zero.
    public boolean drawZeroLine = false;
}
