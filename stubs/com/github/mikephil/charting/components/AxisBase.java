// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase: an axis's
// labels and lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    // The label formatter; null shows the plain number.
    public ValueFormatter valueFormatter;
    // How many labels are spread over the axis.
    public int labelCount = 6;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    // The lower end of the axis; null starts it at the lowest value.
    public Float axisMinimum;

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }
}
