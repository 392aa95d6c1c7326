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
 * kind picks the target type; parent is assumed non-null, and its items must be Gauge for kind 0
 * and Reading otherwise.
 */
class ListItemClickListener(private val kind: Int, private val target: Any) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val activity = target as GaugeListActivity
                val s = parent!!.getItemAtPosition(position) as Gauge
                val settingsIntent = Intent(activity.applicationContext, GaugeEditActivity::class.java)
                settingsIntent.putExtra("gaugeID", s.gaugeId)
                activity.startActivity(settingsIntent)
            }
            1 -> {
                val fragment = target as ReadingsFragment
                val reading = parent!!.getItemAtPosition(position) as Reading
                val settingsIntent = Intent(fragment.parentContext, ReadingEditActivity::class.java)
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                settingsIntent.putExtra("readingID", reading.readingId)
                // The gauge ID comes from the fragment, not from the reading.
                settingsIntent.putExtra("gaugeID", fragment.gauge.gaugeId)
                fragment.parentContext.startActivity(settingsIntent)
            }
            else -> {
                val fragment = target as RecordingListFragment
                val reading = parent!!.getItemAtPosition(position) as Reading
                val addReadingIntent = Intent(fragment.requireActivity().applicationContext, ReadingEditActivity::class.java)
                addReadingIntent.putExtra("readingID", reading.readingId)
                // Throws if no gauge has been selected in the view model yet.
                val gauge = fragment.chartViewModel.selectedGauge.value!!
                addReadingIntent.putExtra("gaugeID", gauge.gaugeId)
                fragment.startActivity(addReadingIntent)
            }
        }
    }
}
