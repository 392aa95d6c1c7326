// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter, under the
// name the app's formatters extend: turns an axis or data value into its label.
package labels;

public abstract class FloatLabelFormatter {

    // format2: the label for value (getFormattedValue in the library).
    public abstract String format2(float value);
}
