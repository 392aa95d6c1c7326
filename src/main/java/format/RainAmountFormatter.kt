/*
 * Formats chart values as rain amounts for the charting library, reading the unit suffix and the
 * decimal setting from the Settings context on every call.
 */
package format

import android.content.Context
import eldalia.com.au.mivovel.model.Settings
import java.text.DecimalFormat
import com.github.mikephil.charting.formatter.ValueFormatter

class RainAmountFormatter(val context: Context) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {

        // Zero and negative values get an empty label.
        if (value <= 0) {
            return ""
        }
        // The Context passed to the constructor must be the Settings object, or this cast throws.
        val settings: Settings = context as Settings
        val units = settings.unitSuffix
        val pattern: String
        // Whole amounts never show decimals, whatever the decimalPlaces setting.
        if (value % 1 == 0.toFloat()) {
            pattern = "0 $units"
        } else {
            val decimals = settings.decimalPlaces
            // "zero" drops decimals, "two" keeps two, and any other value keeps one. For example,
            // 7.5 with "two" prints 7.50 followed by the suffix.
            pattern = when (decimals) {
                "zero" -> {
                    "0 $units"
                }
                else -> {
                    if (decimals == "two") {
                        "0.00 $units"
                    } else {
                        "0.0 $units"
                    }
                }
            }
        }

        val formatter: DecimalFormat = DecimalFormat(pattern)
        return formatter.format(value)

    }

}
