/*
 * Handles spinner selections. `kind` decides what `target` is cast to. Kind 0 re-shows a popup
 * list's selection, kind 1 picks the export gauge and recolours the screen, and kind 2 picks a
 * gauge colour. Kind 3 picks the gauge for the charts, and any other kind picks the gauge for a
 * reading. Spinner positions index straight into lists here, so each spinner's entries must line
 * up with those lists.
 */
package app.mivovel.handlers

import android.view.View
import android.widget.AdapterView

import eldalia.com.au.mivovel.activity.ExportActivity
import eldalia.com.au.mivovel.activity.GaugeEditActivity
import eldalia.com.au.mivovel.activity.MasterTabHostActivity
import eldalia.com.au.mivovel.activity.ReadingEditActivity

import app.rain.Gauge
import app.rain.Gauges
import app.charts.ChartsFragment
import app.charts.Direction
import repository.GaugeRepository
import spinner.ListPopup
import util.applyGaugeColor

/**
 * A `target` of the wrong type for its `kind` throws a ClassCastException when the first item is
 * selected.
 */
class SpinnerSelectionListener(private val kind: Int, private val target: Any) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val popup = target as ListPopup
                // `INVALID_POSITION` (-1) leaves the selection-hidden state untouched. A null
                // `dropDownList` is skipped.
                if (position != AdapterView.INVALID_POSITION) {
                    popup.dropDownList?.let { list ->
                        list.setListSelectionHidden(false)
                    }
                }
            }
            1 -> {
                val activity = target as ExportActivity
                // Position indexes GaugeRepository.allGauges directly, so the spinner must list
                // gauges in that same order.
                activity.selectedGauge = GaugeRepository.allGauges[position]
                // The export toolbar and export button both take the newly selected gauge's
                // colour.
                activity.binding.exportToolbar.applyGaugeColor(activity.selectedGauge.color)
                activity.binding.exportButton.applyGaugeColor(activity.selectedGauge.color)
            }
            2 -> {
                val activity = target as GaugeEditActivity
                val colors = arrayOf("00BFFF", "53789E", "0000CD", "986FD8", "DB7093", "366251", "8F7161", "E6834D", "CA7373", "A2232E")
                // Position indexes this ten-entry array, so valid positions are 0 to 9. Any higher
                // position throws.
                activity.selectedColor = colors[position]
            }
            3 -> {
                val activity = target as MasterTabHostActivity
                val gauge = GaugeRepository.allGauges[position]
                // Writing the view model's value here is what `ListItemClickListener` later reads
                // when a chart list row is tapped.
                activity.chartViewModel.selectedGauge.value = gauge
                // Only the charts page is redrawn, with `NONE` meaning no period change. The other
                // pages are not refreshed by this listener.
                if (activity.isChartPageShown) {
                    // The pager's fragments are tagged "f" followed by their position
                    (activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.masterViewPager.currentItem) as ChartsFragment).updateCharts(Direction.NONE)
                }
            }
            else -> {
                val activity = target as ReadingEditActivity
                // Deleted gauges are skipped, so the spinner's positions must count only
                // non-deleted gauges, in Gauges.gauges order.
                val gauges = ArrayList<Gauge>()
                for (gauge in Gauges.gauges) {
                    if (gauge.deleted == false)
                        gauges.add(gauge)
                }

                // For example, if the second of three gauges is deleted, position 1 maps to the
                // third gauge.
                activity.selectedGauge = gauges[position]
                // The number picker's upper limit follows the chosen gauge's `max`.
                activity.binding.numberPicker.maxValue = activity.selectedGauge.max
                activity.setColor(activity.selectedGauge.color)
            }
        }
    }

    /**
     * Left empty, so an earlier selection stays in effect when the spinner reports no selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
