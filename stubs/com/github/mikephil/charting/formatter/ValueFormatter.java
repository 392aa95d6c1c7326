// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (the chart
// library is not served here): turns an axis or data value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
