/*
 * Turns changes in the settings screen's radio groups into string values on `activity.settings`.
 * Each value is also saved as a preference. The `kind` code picks the group: 0 is decimal places,
 * 1 is input mode, 2 is week start, and any other value is the rain unit. In each branch the
 * settings field is written first and then passed to `savePreference`, so that order has to stay.
 */
package app.mivovel.handlers

import android.widget.RadioButton
import android.widget.RadioGroup

import eldalia.com.au.mivovel.activity.SettingsActivity

/**
 * One listener is made per radio group, with a different `kind` for each.
 */
class SettingsRadioListener(private val activity: SettingsActivity, private val kind: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {
            0 -> {
                // The checked id is resolved back to a view. When a group is cleared, RadioGroup
                // reports -1, `findViewById` returns null, and the cast throws.
                val radioButton = activity.findViewById(checkedId) as RadioButton
                with(activity.binding) {
                    // Buttons are compared by identity against the binding's views.
                    if (radioButton == zeroRadioButton) {
                        activity.settings.decimalPlaces = "zero"
                    } else if (radioButton == twoRadioButton) {
                        activity.settings.decimalPlaces = "two"
                    } else {
                        // Any button that is neither zero nor two, including unknown ones, gives
                        // "one".
                        activity.settings.decimalPlaces = "one"
                    }
                }
                activity.savePreference("decimal", activity.settings.decimalPlaces)
            }
            1 -> {
                val radioButton = activity.findViewById(checkedId) as RadioButton
                with(activity.binding) {
                    if (radioButton == textRadioButton) {
                        activity.settings.inputMode = "inputText"
                    } else {
                        // Any button other than the text one selects the wheel input.
                        activity.settings.inputMode = "inputWheel"
                    }
                }
                activity.savePreference("inputType", activity.settings.inputMode)
            }
            2 -> {
                val radioButton = activity.findViewById(checkedId) as RadioButton
                with(activity.binding) {
                    if (radioButton == sundayRadioButton) {
                        activity.settings.firstDayOfWeek = "sunday"
                    } else {
                        // Any button other than Sunday stores "monday".
                        activity.settings.firstDayOfWeek = "monday"
                    }
                }
                activity.savePreference("weekStart", activity.settings.firstDayOfWeek)
            }
            else -> {
                val radioButton = activity.findViewById(checkedId) as RadioButton
                with(activity.binding) {
                    if (radioButton == inRadioButton) {
                        activity.settings.unit = "inches"
                    } else {
                        activity.settings.unit = "millimetres"
                    }
                }
                // The unit string is saved under the key "metric", whichever unit was chosen.
                activity.savePreference("metric", activity.settings.unit)
            }
        }
    }
}
