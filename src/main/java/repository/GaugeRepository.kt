/*
 * Builds a new list on every read of allGauges, but the gauges in it are the same objects
 * Gauges.gauges holds. @JvmStatic lets Java call getAllGauges() on the class.
 */
package repository

import app.rain.Gauge
import app.rain.Gauges

/** The gauges a spinner offers: "All Gauges" first, then every gauge not deleted. */
class GaugeRepository {
    companion object {
        @JvmStatic
        val allGauges: ArrayList<Gauge>
            get() {
                // The first entry is made here rather than read from Gauges, and it carries id -1.
                val list = arrayListOf(Gauge("All Gauges", "All Gauges", 999, "00BFFF", false, -1))
                for (gauge in Gauges.gauges) {
                    if (gauge.deleted == false) list.add(gauge)
                }
                return list
            }
    }
}
