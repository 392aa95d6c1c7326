/*
 * Sets up the screen for creating or editing a rain gauge. It inflates the layout, checks that
 * each required child view exists and wraps them in a GaugeEditBinding. It then fills the form
 * from a non-deleted gauge matched by the "gaugeID" extra, or from defaults for a new gauge. The
 * color spinner and buttons get listeners built with this activity, which exposes binding,
 * selectedGauge and selectedColor as public fields.
 */
package eldalia.com.au.mivovel.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.MultiCellAdapter
import app.base.BaseActivity
import eldalia.com.au.mivovel.R
import eldalia.com.au.mivovel.model.Settings
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.mivovel.handlers.GaugeEditActionListener
import app.rain.Gauge
import app.rain.Gauges
import eldalia.com.au.mivovel.databinding.GaugeEditBinding
import app.mivovel.handlers.SpinnerSelectionListener
import eldalia.com.au.mivovel.databinding.ViewBindings

class GaugeEditActivity : BaseActivity() {
    lateinit var binding: GaugeEditBinding
    /**
     * Null means the screen is creating a new gauge; non-null means an existing one is being
     * edited.
     */
    @JvmField var selectedGauge: Gauge? = null
    /**
     * A palette hex string without a leading '#'; both branches of onCreate assign it before the
     * spinner reads it.
     */
    lateinit var selectedColor: String

    companion object {
        const val DEFAULT_COLOR_INDEX = 0
    }

    /**
     * Spinner positions index this list, so DEFAULT_COLOR_INDEX and stored colors depend on its
     * order.
     */
    private val colors = listOf(
        "00BFFF",
        "53789E",
        "0000CD",
        "986FD8",
        "DB7093",
        "366251",
        "8F7161",
        "E6834D",
        "CA7373",
        "A2232E"
    )

    // Finds a required child view or fails with the view's resource name
    private fun requireView(root: View, id: Int): View =
        ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_gauge_edit, null, false)
        val cancelButton = requireView(view, R.id.cancelButton) as ExtendedFloatingActionButton
        val colorSpinner = requireView(view, R.id.colorSpinner) as Spinner
        val deleteButton = requireView(view, R.id.deleteButton) as ImageButton
        val maxNumberPicker = requireView(view, R.id.maxNumberPicker) as NumberPicker
        val metricTV = requireView(view, R.id.metricTV) as TextView
        val nameButton = requireView(view, R.id.nameButton) as Button
        val newGaugeTitle = requireView(view, R.id.newGaugeTitle) as TextView
        val notesButton = requireView(view, R.id.notesButton) as Button
        val saveButton = requireView(view, R.id.saveButton) as ExtendedFloatingActionButton
        // The inflated root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        binding = GaugeEditBinding(
            root, cancelButton, colorSpinner, deleteButton, maxNumberPicker, metricTV,
            nameButton, newGaugeTitle, notesButton, saveButton
        )
        setContentView(root)
        // Fails with a cast exception unless the application object is a Settings.
        val settings = application as Settings
        binding.metricTV.text = settings.unitSuffix
        // The range must be set before a value is assigned, so the values 100 or a gauge's max
        // fall inside 1 to 999.
        binding.maxNumberPicker.apply {
            minValue = 1
            maxValue = 999
        }

        // Yields -1 when the extra is missing, which normally matches no gauge and leads to the
        // new-gauge branch.
        val gaugeId = intent.getIntExtra("gaugeID", -1)
        // Deleted gauges are filtered out, so the ID of a deleted gauge opens an empty new-gauge
        // form.
        val gauges = Gauges.gauges.filter { it.deleted == false }
        selectedGauge = gauges.find { it.gaugeId == gaugeId }

        when {
            selectedGauge !== null -> {
                binding.apply {
                    nameButton.text = selectedGauge!!.name
                    notesButton.text = selectedGauge!!.notes
                    maxNumberPicker.value = selectedGauge!!.max
                    newGaugeTitle.text = getString(R.string.edit_rain_gauge)
                    selectedColor = selectedGauge!!.color
                    deleteButton.visibility = View.VISIBLE
                }
            }

            else -> {
                // A new gauge starts with the first palette color; name and notes keep the
                // layout's own text.
                selectedColor = colors[DEFAULT_COLOR_INDEX]
                binding.apply {
                    maxNumberPicker.value = 100
                    deleteButton.visibility = View.GONE
                    newGaugeTitle.text = getString(R.string.new_rain_gauge)
                }

            }
        }
        binding.colorSpinner.apply {
            adapter = MultiCellAdapter(applicationContext, colors.toMutableList<Any>(), DEFAULT_COLOR_INDEX)
            // indexOf gives -1 for a color not in the palette, and coerceAtLeast turns that into
            // 0. For example, a stored "FFFFFF" shows "00BFFF".
            val index = colors.indexOf(selectedColor).coerceAtLeast(DEFAULT_COLOR_INDEX)
            // Passing false selects the item without animating the change.
            setSelection(index, false)
        }

        binding.colorSpinner.onItemSelectedListener = SpinnerSelectionListener(2, this)

        // The number selects the action: delete, save, cancel, name, notes
        binding.apply {
            deleteButton.setOnClickListener(GaugeEditActionListener(this@GaugeEditActivity, 0))
            saveButton.setOnClickListener(GaugeEditActionListener(this@GaugeEditActivity, 1))
            cancelButton.setOnClickListener(GaugeEditActionListener(this@GaugeEditActivity, 2))
            nameButton.setOnClickListener(GaugeEditActionListener(this@GaugeEditActivity, 3))
            notesButton.setOnClickListener(GaugeEditActionListener(this@GaugeEditActivity, 4))
        }
    }
}
