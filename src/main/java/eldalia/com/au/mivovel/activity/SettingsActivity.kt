/*
 * Shows a settings screen. It inflates the layout by hand, gathers its views into a
 * SettingsBinding, and then checks the radio buttons that match the string values held by the
 * application object, cast to Settings. Changes are passed on to listeners: each radio group and
 * button gets a listener built with this activity and a small integer code, and savePreference
 * stores one string under a key. The binding must exist before any view is touched. The buttons
 * are checked before the listeners are attached, so setting up the screen does not fire them.
 */
package eldalia.com.au.mivovel.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.mivovel.handlers.ButtonClickListener
import app.mivovel.handlers.SettingsRadioListener
import eldalia.com.au.mivovel.R
import eldalia.com.au.mivovel.model.Settings
import eldalia.com.au.mivovel.databinding.SettingsBinding

class SettingsActivity : AppCompatActivity() {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
    /**
     * The same object as the application, assigned in onCreate, and read here only to pick the
     * initially checked buttons.
     */
    lateinit var settings: Settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so the view can be passed straight to setContentView. Every id
        // below must exist in this layout, because findRequiredView throws on the first one
        // missing.
        val settingsLayout = layoutInflater.inflate(R.layout.activity_settings, null, false)
        binding = SettingsBinding(
            decimalPlacesRadioGroup = findRequiredView(settingsLayout, R.id.decimalPlacesRadioGroup),
            gaugeImageButton = findRequiredView(settingsLayout, R.id.gaugeImageButton),
            gaugeTextButton = findRequiredView(settingsLayout, R.id.gaugeTextButton),
            inRadioButton = findRequiredView(settingsLayout, R.id.inRadioButton),
            inputTypeRadioGroup = findRequiredView(settingsLayout, R.id.inputTypeRadioGroup),
            metricRadioGroup = findRequiredView(settingsLayout, R.id.metricRadioGroup),
            mmRadioButton = findRequiredView(settingsLayout, R.id.mmRadioButton),
            mondayRadioButton = findRequiredView(settingsLayout, R.id.mondayRadioButton),
            oneRadioButton = findRequiredView(settingsLayout, R.id.oneRadioButton),
            privacyPolicyButton = findRequiredView(settingsLayout, R.id.privacyPolicyButton),
            rateAppButton = findRequiredView(settingsLayout, R.id.rateAppButton),
            sundayRadioButton = findRequiredView(settingsLayout, R.id.sundayRadioButton),
            textRadioButton = findRequiredView(settingsLayout, R.id.textRadioButton),
            twoRadioButton = findRequiredView(settingsLayout, R.id.twoRadioButton),
            weekStartRadioGroup = findRequiredView(settingsLayout, R.id.weekStartRadioGroup),
            wheelRadioButton = findRequiredView(settingsLayout, R.id.wheelRadioButton),
            zeroRadioButton = findRequiredView(settingsLayout, R.id.zeroRadioButton),
            rootView = settingsLayout as LinearLayout,
        )
        setContentView(settingsLayout)

        // Throws ClassCastException if the application class does not extend or implement
        // Settings.
        settings = application as Settings
        //unit
        if (settings.unit == "inches") {
            // Only the exact string "inches" selects inches, so any other value, including a
            // misspelling, shows millimetres.
            binding.inRadioButton.isChecked = true
        } else {
            binding.mmRadioButton.isChecked = true
        }
        //firstDayOfWeek
        if (settings.firstDayOfWeek == "sunday") {
            // Any value other than "sunday" falls back to Monday.
            binding.sundayRadioButton.isChecked = true
        } else {
            binding.mondayRadioButton.isChecked = true
        }
        //inputMode
        if (settings.inputMode == "inputText") {
            // Any mode other than "inputText" shows the wheel option as selected.
            binding.textRadioButton.isChecked = true
        }
        else{
            binding.wheelRadioButton.isChecked = true
        }
        //decimalPlaces
        when (settings.decimalPlaces) {
            "zero" -> {
                binding.zeroRadioButton.isChecked = true
            }
            "two" -> {
                binding.twoRadioButton.isChecked = true
            }
            else -> {
                // Anything other than "zero" or "two" shows one decimal place. For example,
                // "three" checks oneRadioButton.
                binding.oneRadioButton.isChecked = true
            }
        }

        // The integer tells the shared listener class which group it serves. The four groups use
        // distinct codes from 0 to 3, and the buttons below use their own 0 to 3 with a separate
        // listener class.
        binding.metricRadioGroup.setOnCheckedChangeListener(SettingsRadioListener(this, 3))
        binding.weekStartRadioGroup.setOnCheckedChangeListener(SettingsRadioListener(this, 2))
        binding.decimalPlacesRadioGroup.setOnCheckedChangeListener(SettingsRadioListener(this, 0))
        binding.inputTypeRadioGroup.setOnCheckedChangeListener(SettingsRadioListener(this, 1))
        binding.privacyPolicyButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.rateAppButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.gaugeImageButton.setOnClickListener(ButtonClickListener(this, 2))
        binding.gaugeTextButton.setOnClickListener(ButtonClickListener(this, 3))
    }

    // Looks up a view of the inflated layout, failing when the layout lacks it
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    /**
     * Stores a string in the private "userPreferences" file, overwriting any earlier value for the
     * key. apply() writes in the background and reports no failure. This method does not change
     * the Settings object read in onCreate.
     */
    fun savePreference(key: String, value: String) {
        val sharedPref = getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }
}
