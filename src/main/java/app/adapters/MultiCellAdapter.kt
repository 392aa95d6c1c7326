/*
 * Renders one of five row kinds chosen once by rowKind: colour names, gauge totals, two reading
 * layouts and import report lines. getView dispatches on rowKind, and each non-colour branch
 * inflates a new binding into the shared viewBinding field, fills it from the item and returns its
 * root. Colour rows get their inflater from viewBinding, so that field holds an inflater or the
 * latest binding depending on rowKind. Colour rows share bindColorView between the closed and
 * drop-down views, while every other kind uses ArrayAdapter's default drop-down.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import app.rain.Gauge
import app.rain.ReportLine
import app.rain.ReportType
import app.rain.Reading
import app.rainfall.DateFormats

import eldalia.com.au.mivovel.R
import eldalia.com.au.mivovel.databinding.GaugeCellBinding
import eldalia.com.au.mivovel.databinding.RainListCellBinding
import eldalia.com.au.mivovel.databinding.RecordingCellBinding
import eldalia.com.au.mivovel.databinding.ResultsCellBinding
import eldalia.com.au.mivovel.model.Settings

import kotlin.math.roundToInt
import util.applyGaugeColor

/**
 * rowKind picks the row kind: 0 colour names (String), 1 Gauge, 2 and 3 Reading, anything else
 * ReportLine. Items must match that kind, or the casts below throw.
 */
class MultiCellAdapter(context: Context, list: MutableList<Any>, private val rowKind:Int) : ArrayAdapter<Any>(context, 0, list) {

    // Holds the LayoutInflater for colour rows (type 0), otherwise the current cell binding.
    private var viewBinding: Any? = null
    /**
     * Runs after the viewBinding initializer above, because property initializers and init blocks
     * run in declaration order, so the inflater stored here is kept; other kinds leave the field
     * null until their first getView.
     */
    init {
        if (rowKind == 0) viewBinding = LayoutInflater.from(context)
    }
    /**
     * Passes the colour name string itself to applyGaugeColor; a null item or a layout without
     * colorBlob throws at the !! operators.
     */
    private val bindColorView = fun(view: View, position: Int) {
        val colorName = getItem(position) as String?
        val nameView = view.findViewById<TextView>(R.id.colorNameTextView)
        val colorBlob: View? = view.findViewById(R.id.colorBlob)
        nameView.text = colorName
        colorBlob!!.applyGaugeColor(colorName!!)
    }

    /**
     * Apart from colour rows, which use a different layout from the drop-down, every branch
     * ignores convertView and inflates a new row on each call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return when(rowKind) {
            0 -> {
                (viewBinding as LayoutInflater).inflate(R.layout.color_spinner_bg, null, true).also {
                    bindColorView(it, position)
                }
            }
            1 -> {
                viewBinding = GaugeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val gauge = getItem(position) as Gauge?
                val settings = context as Settings
                // decimalPlaces picks the format: for a total of 7.46, "two" gives "7.46", "zero"
                // gives "7" through roundToInt, and any other value gives "7.5". The context must
                // be a Settings, or the cast above throws.
                val total = gauge?.let {
                    when (settings.decimalPlaces) {
                        "two" -> "%.2f".format(it.totalRainfall())
                        "zero" -> gauge.totalRainfall().roundToInt().toString()
                        else -> "%.1f".format(gauge.totalRainfall())
                    }
                }
                // The unit suffix follows the number after one space, for example "7.5" plus the
                // suffix.
                val text = "$total ${settings.unitSuffix}"
                (viewBinding as GaugeCellBinding).listGaugeName.text = gauge!!.name
                (viewBinding as GaugeCellBinding).listGaugeRainfall.text = text
                (viewBinding as GaugeCellBinding).listGaugeRainfall.applyGaugeColor(gauge.color)
                (viewBinding as GaugeCellBinding).root
            }
            2 -> {
                viewBinding = RainListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The reading must be non-null and findGauge must find its gauge, or the !!
                // operators throw; the third line shows the day value as plain text.
                val reading = getItem(position)!! as Reading
                (viewBinding as RainListCellBinding).listCellLine1.text = reading.formatWithUnit(context)
                (viewBinding as RainListCellBinding).listCellLine1.applyGaugeColor(reading.findGauge()!!.color)
                (viewBinding as RainListCellBinding).listCellLine2.text = DateFormats.formatTime(reading.hour, reading.minute)
                (viewBinding as RainListCellBinding).listCellLine3.text = reading.day.toString()
                (viewBinding as RainListCellBinding).root
            }

            3 -> {
                viewBinding = RecordingCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // As with gauge rows, the context must be a Settings, and a null reading or a
                // missing gauge ends in the !! throw on the next line.
                val reading = getItem(position) as Reading?
                (viewBinding as RecordingCellBinding).rainfallCell.text = reading?.formatRainfall(context as Settings)
                (viewBinding as RecordingCellBinding).rainfallCell.applyGaugeColor(reading?.findGauge()!!.color)
                (viewBinding as RecordingCellBinding).root
            }
            else -> {
                viewBinding = ResultsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val line = getItem(position) as ReportLine
                (viewBinding as ResultsCellBinding).lineValue.text = line.lineValue
                (viewBinding as ResultsCellBinding).lineNumber.text = line.lineNumber.toString()
                // A non-null errorMessage marks the line as failed: the type icon is dimmed to
                // alpha 100 of 255, a cross is shown, and the message text keeps the layout's
                // colour.
                val isError = line.errorMessage != null
                val reportType = line.reportType

                if (isError) {
                    (viewBinding as ResultsCellBinding).iconType.imageAlpha = 100
                    (viewBinding as ResultsCellBinding).errorMessage.text = line.errorMessage
                    (viewBinding as ResultsCellBinding).successFailImage.setImageResource(R.drawable.ic_cancel_35)
                } else {
                    (viewBinding as ResultsCellBinding).successFailImage.setImageResource(R.drawable.ic_tick_35)
                    (viewBinding as ResultsCellBinding).errorMessage.setTextColor(Color.BLACK)
                    // Successful lines replace the message with a new-gauge or new-reading label
                    // that depends on the report type.
                    if (reportType == ReportType.GAUGE) {
                        (viewBinding as ResultsCellBinding).errorMessage.text = context.getString(R.string.new_gauge)
                    }
                    if (reportType == ReportType.RAINFALL) {
                        (viewBinding as ResultsCellBinding).errorMessage.text = context.getString(R.string.new_reading)
                    }

                }
                // The type icon is chosen whether or not the line failed, so failed lines still
                // show which kind of record they came from.
                if (reportType == ReportType.GAUGE) {
                    (viewBinding as ResultsCellBinding).iconType.setImageResource(R.mipmap.gauge_round)
                }
                if (reportType == ReportType.RAINFALL) {
                    (viewBinding as ResultsCellBinding).iconType.setImageResource(R.mipmap.ic_launcher_round)
                }


                (viewBinding as ResultsCellBinding).root
            }
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when(rowKind) {
            // Reuses convertView for colour rows, since every drop-down colour row uses
            // color_spinner_item and bindColorView rewrites both the name and the blob colour.
            0 -> {
                (convertView ?: (viewBinding as LayoutInflater).inflate(R.layout.color_spinner_item, parent, false))
                    .also { bindColorView(it, position) }
            }
            else -> super.getDropDownView(position, convertView, parent)
        }
    }
}
