// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase: an axis's
// labels and lines.
package com.github.mikephil.charting.components;

import labels.FloatLabelFormatter;

public class AxisBase extends ComponentBase {
    // f: the label formatter; null shows the plain number.
    public FloatLabelFormatter f;
    // n: how many labels are spread over the axis.
    public int n = 6;
    // o: whether grid lines are drawn.
    public boolean o = true;
    // p: whether the axis line is drawn.
    public boolean p = true;
    // q: whether the labels are drawn.
    public boolean q = true;
    public boolean startsAtZero = false;

    // e(): the axis starts at zero instead of at the lowest value (setAxisMinimum(0f)).
    public void e() {
        this.startsAtZero = true;
    }
}
