/*
 * Rounds the chart's float x to the nearest integer before choosing a label, so 6.6 is labelled as
 * month 7 on kind 0. Every other kind prints the rounded number itself.
 */
package format

import app.rainfall.DateFormats
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/** X-axis labels: kind 0 names the month (1 to 12) on the year tab, any other kind shows the year. */
class AxisLabelFormatter(val kind: Int) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return when (kind) {
            // Values outside 1 to 12, such as the line's starting point 0, get an empty label.
            0 -> DateFormats.monthAbbreviation(value.roundToInt())
            else -> value.roundToInt().toString()
        }
    }

}
