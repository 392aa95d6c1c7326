package eldalia.com.au.mivovel.databinding

import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * View binding of activity_settings; SettingsActivity passes the looked-up views by name.
 */
class SettingsBinding(
    val decimalPlacesRadioGroup: RadioGroup,
    val gaugeImageButton: ImageButton,
    val gaugeTextButton: Button,
    val inRadioButton: RadioButton,
    val inputTypeRadioGroup: RadioGroup,
    val metricRadioGroup: RadioGroup,
    val mmRadioButton: RadioButton,
    val mondayRadioButton: RadioButton,
    val oneRadioButton: RadioButton,
    val privacyPolicyButton: Button,
    val rateAppButton: Button,
    val sundayRadioButton: RadioButton,
    val textRadioButton: RadioButton,
    val twoRadioButton: RadioButton,
    val weekStartRadioGroup: RadioGroup,
    val wheelRadioButton: RadioButton,
    val zeroRadioButton: RadioButton,
    val rootView: LinearLayout,
)
