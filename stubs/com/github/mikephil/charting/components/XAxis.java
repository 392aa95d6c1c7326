// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis: the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    // The side the labels go on, as the library's XAxisPosition ordinal plus one: 1 TOP,
    // 2 BOTTOM (the stand-in treats every other value as TOP).
    public int position = 1;
}
