/*
 * Binds Gauge items into a spinner with one row layout for both the closed selection and the
 * drop-down list. Both view methods get a gauge_spinner_item view and pass it to bindGaugeView,
 * which sets the name and colour blob and, for the closed view only, hides the icon and blob and
 * may whiten the text.
 */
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
 * whiteTextWhenClosed only affects the closed spinner view.
 */
class GaugeSpinnerAdapter(context: Context, list: ArrayList<Gauge>, private val whiteTextWhenClosed:Boolean) : ArrayAdapter<Gauge>(context, 0, list) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Both view methods use this; isClosedView adds the compact closed-spinner styling on top of
     * the plain name-and-colour binding.
     */
    private val bindGaugeView = fun(position: Int, view: View, isClosedView: Boolean) {

        val gauge = getItem(position) as Gauge
        val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
        val iconView = view.findViewById<ImageView>(R.id.imageIcon)
        val colorBlobView = view.findViewById<TextView>(R.id.colorBlobTV)
        nameTextView.text = gauge.name
        colorBlobView.applyGaugeColor(gauge.color)
        if(isClosedView) {
            iconView.visibility = View.GONE
            colorBlobView.visibility = View.GONE
        }
        if (whiteTextWhenClosed && isClosedView) nameTextView.setTextColor( Color.WHITE)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A recycled drop-down row can be reused because this path never hides views or changes
        // text colour.
        val view: View = convertView ?: inflater.inflate(R.layout.gauge_spinner_item, parent, false)
        bindGaugeView(position, view, false)
        return view

    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view: View = inflater.inflate(R.layout.gauge_spinner_item, null, true)
        bindGaugeView(position, view, true)

        return view
    }

}
