package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import app.rain.Gauge

import eldalia.com.au.mivovel.R
import util.applyGaugeColor

/**
 * whiteTextWhenHidden only affects the closed spinner view.
 */
class GaugeSpinnerAdapter(context: Context, list: ArrayList<Gauge>, private val whiteTextWhenHidden:Boolean) : ArrayAdapter<Gauge>(context, 0, list) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Visibility is only ever set to GONE here, never back to VISIBLE.
     */
    private val bindGaugeView = fun(position: Int, view: View, hideAll: Boolean) {

        val currentGauge = getItem(position) as Gauge
        val nameTextView = view.findViewById<View>(R.id.nameTextView) as TextView
        val icon2ImageView = view.findViewById<View>(R.id.imageIcon) as ImageView
        val colorBlob2TextView = view.findViewById<View>(R.id.colorBlobTV) as TextView
        nameTextView.text = currentGauge.name
        colorBlob2TextView.applyGaugeColor(currentGauge.color)
        if(hideAll) {
            icon2ImageView.visibility = View.GONE
            colorBlob2TextView.visibility = View.GONE
        }
        if (whiteTextWhenHidden && hideAll) nameTextView.setTextColor( Color.WHITE)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Drop-down rows pass false, so a reused view keeps its visibility.
        val view: View = convertView ?: inflater.inflate(R.layout.gauge_spinner_item, parent, false)
        bindGaugeView(position, view, false)
        return view

    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Inflating a new view each time means the GONE state set below never reaches a reused
        // view.
        val view1: View = inflater.inflate(R.layout.gauge_spinner_item, null, true)
        bindGaugeView(position, view1, true)

        return view1
    }

}
