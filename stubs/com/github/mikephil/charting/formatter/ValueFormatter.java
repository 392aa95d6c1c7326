// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter, which the
// app's formatters extend: turns an axis or data value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
