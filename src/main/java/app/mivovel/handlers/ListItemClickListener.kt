/*
 * Turns a tap on a list row into the matching edit screen. The `kind` code decides what `target`
 * is cast to and which extras go into the Intent. Kind 0 opens the gauge editor from the gauge
 * list. Kind 1 and every other value open the reading editor, carrying the tapped reading's id and
 * the id of the gauge it belongs to.
 */
package app.mivovel.handlers

import android.content.Intent
import android.view.View
import android.widget.AdapterView

import eldalia.com.au.mivovel.activity.GaugeEditActivity
import eldalia.com.au.mivovel.activity.GaugeListActivity
import eldalia.com.au.mivovel.activity.ReadingEditActivity

import app.rain.Gauge
import app.rain.Reading
import app.adapters.ReadingsFragment
import app.charts.RecordingListFragment

/**
 * `kind` and `target` must be built in matching pairs. For example, kind 0 needs a
 * `GaugeListActivity` as the target. A mismatch throws a ClassCastException on the first tap.
 */
class ListItemClickListener(private val kind: Int, private val target: Any) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val activity = target as GaugeListActivity
                // `parent` is force-unwrapped, so a null adapter view throws. The row's adapter
                // item must be a `Gauge`.
                val gauge = parent!!.getItemAtPosition(position) as Gauge
                val editGaugeIntent = Intent(activity.applicationContext, GaugeEditActivity::class.java)
                editGaugeIntent.putExtra("gaugeID", gauge.gaugeId)
                activity.startActivity(editGaugeIntent)
            }
            1 -> {
                val fragment = target as ReadingsFragment
                val reading = parent!!.getItemAtPosition(position) as Reading
                val editReadingIntent = Intent(fragment.parentContext, ReadingEditActivity::class.java)
                // `NEW_TASK` lets `startActivity` succeed even when `parentContext` is not an
                // Activity context.
                editReadingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                editReadingIntent.putExtra("readingID", reading.readingId)
                // In kind 1 the gauge id comes from the fragment's own `gauge`, not from the
                // tapped reading.
                editReadingIntent.putExtra("gaugeID", fragment.gauge.gaugeId)
                fragment.parentContext.startActivity(editReadingIntent)
            }
            else -> {
                val fragment = target as RecordingListFragment
                val reading = parent!!.getItemAtPosition(position) as Reading
                val editReadingIntent = Intent(fragment.requireActivity().applicationContext, ReadingEditActivity::class.java)
                editReadingIntent.putExtra("readingID", reading.readingId)
                // This throws if no gauge has been selected in the chart view model yet. Kind 3 of
                // `SpinnerSelectionListener` is what sets this value.
                val gauge = fragment.chartViewModel.selectedGauge.value!!
                editReadingIntent.putExtra("gaugeID", gauge.gaugeId)
                fragment.startActivity(editReadingIntent)
            }
        }
    }
}
