/*
 * Sets up the reading editor from the launching Intent. It looks up the reading by id, chooses the
 * spinner's gauge, sizes or hides the rainfall wheels by the Settings choices, and fills in date,
 * time, rainfall and notes. The public fields are shared state: DateSetListener and
 * TimeSetListener write date and time, and the spinner and click listeners receive this activity.
 * onCreate must finish before any listener runs, since binding, settings and selectedGauge are
 * lateinit.
 */
package eldalia.com.au.mivovel.activity

import android.os.Bundle
import android.view.View
import app.adapters.GaugeSpinnerAdapter
import app.base.BaseActivity
import app.mivovel.handlers.ReadingEditClickListener
import app.rain.Gauge
import app.rain.Gauges
import app.rain.Reading
import app.rain.Readings
import app.rainfall.DateFormats
import eldalia.com.au.mivovel.R
import eldalia.com.au.mivovel.model.Settings
import eldalia.com.au.mivovel.databinding.ReadingEditBinding
import app.mivovel.handlers.SpinnerSelectionListener
import util.applyGaugeColor
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.roundToInt

/**
 * Screen for adding a reading (day, month, year and gauge from the "readingDay", "readingMonth",
 * "readingYear" and "gaugeID" extras) or editing the one named by the "readingID" extra.
 */
class ReadingEditActivity : BaseActivity() {
    lateinit var binding: ReadingEditBinding
    lateinit var settings: Settings
    lateinit var selectedGauge: Gauge
    // Null while a new reading is being written
    @JvmField var reading: Reading? = null
    @JvmField var date: LocalDate = LocalDate.now()
    @JvmField var time: LocalTime = LocalTime.now()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReadingEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast requires the application class to be Settings.
        settings = application as Settings

        val readingId = intent.getIntExtra("readingID", -1)
        // A missing extra gives -1; when no reading has that id, reading stays null and the screen
        // is in new-reading mode.
        reading = Readings.readings.find { it.readingId == readingId }
        // Only non-deleted gauges are listed, in Gauges.gauges order, as SpinnerSelectionListener
        // counts them.
        val gauges = ArrayList(Gauges.gauges.filter { it.deleted == false })
        // The gauge named by the extra, else the reading's own gauge, else the first one.
        val gaugeId = intent.getIntExtra("gaugeID", -1)
        var index = gauges.indexOfFirst { it.gaugeId == gaugeId }
        // coerceAtLeast(0) falls back to the first gauge when neither id matches; with no
        // non-deleted gauges at all, gauges[index] throws.
        if (index < 0) index = gauges.indexOfFirst { it.gaugeId == reading?.readingGaugeId }.coerceAtLeast(0)
        selectedGauge = gauges[index]

        // "two" decimal places counts the fraction wheel in hundredths, anything else in tenths.
        val twoPlaces = settings.decimalPlaces == "two"
        // Ranges are set before the wheel values below, since a NumberPicker value must fall
        // within its range.
        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = selectedGauge.max
        binding.fractionPicker.minValue = 0
        binding.fractionPicker.maxValue = if (twoPlaces) 99 else 9
        // With hundredths the wheel pads to two digits, so 5 shows as 05, meaning .05.
        if (twoPlaces) binding.fractionPicker.setFormatter { String.format("%02d", it) }
        if (settings.decimalPlaces == "zero") binding.fractionPicker.visibility = View.GONE
        // Text input replaces both wheels by the rainfall button.
        if (settings.inputMode == "inputText") {
            binding.numberPicker.visibility = View.GONE
            binding.fractionPicker.visibility = View.GONE
        } else {
            binding.rainFallEditButton.visibility = View.GONE
        }

        val current = reading
        if (current != null) {
            date = current.date
            time = current.toTime()
            val whole = current.rainfall.toInt()
            binding.numberPicker.value = whole
            // Example with tenths: 12.37 gives whole 12 and 0.37 × 10 = 3.7, rounded to 4, so the
            // wheels show 12 and 4; with hundredths, 0.37 × 100 gives 37.
            binding.fractionPicker.value = ((current.rainfall - whole) * (if (twoPlaces) 100 else 10)).roundToInt()
            binding.rainFallEditButton.text = current.rainfall.toString()
            binding.notesButton.text = current.readingNotes
            binding.toolbar.title = getString(R.string.edit_reading)
        } else {
            val today = LocalDate.now()
            // Each missing extra falls back to today's value separately, so a lone day extra keeps
            // today's month and year; an impossible combination such as day 31 in a 30-day month
            // throws DateTimeException.
            date = LocalDate.of(
                intent.getIntExtra("readingYear", today.year),
                intent.getIntExtra("readingMonth", today.monthValue),
                intent.getIntExtra("readingDay", today.dayOfMonth)
            )
            // A new reading cannot be deleted.
            binding.deleteButton.visibility = View.GONE
            binding.toolbar.title = getString(R.string.new_reading)
        }
        binding.dateButton.text = DateFormats.formatDate(date.dayOfMonth, date.monthValue, date.year)
        binding.timeButton.text = DateFormats.formatTime(time.hour, time.minute)

        binding.gaugeSpinner.adapter = GaugeSpinnerAdapter(applicationContext, gauges, false)
        // The spinner starts on the same index as selectedGauge, set before its listener is
        // attached.
        binding.gaugeSpinner.setSelection(index, false)
        binding.gaugeSpinner.onItemSelectedListener = SpinnerSelectionListener(4, this)
        // setColor is public, so it can be called again to repaint the screen for another gauge.
        setColor(selectedGauge.color)

        // The number selects the action: delete, save, close, date, time, notes, rainfall
        binding.deleteButton.setOnClickListener(ReadingEditClickListener(this, 0))
        binding.saveButton.setOnClickListener(ReadingEditClickListener(this, 1))
        binding.closeButton.setOnClickListener(ReadingEditClickListener(this, 2))
        binding.dateButton.setOnClickListener(ReadingEditClickListener(this, 3))
        binding.timeButton.setOnClickListener(ReadingEditClickListener(this, 4))
        binding.notesButton.setOnClickListener(ReadingEditClickListener(this, 5))
        binding.rainFallEditButton.setOnClickListener(ReadingEditClickListener(this, 6))
    }

    /** Shows the gauge colour "RRGGBB" on the toolbar and the save and close buttons. */
    fun setColor(color: String) {
        binding.toolbar.applyGaugeColor(color)
        binding.saveButton.applyGaugeColor(color)
        binding.closeButton.applyGaugeColor(color)
    }
}
