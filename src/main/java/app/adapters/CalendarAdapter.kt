/*
 * Binds a list of CalendarDay cells to a RecyclerView grid. Each bind shows the cell's label,
 * formats the gauge's summed rainfall for the cell's date, and dims any cell whose period is not
 * CURRENT. A tap filters that date's readings down to the gauge and passes them, titled with the
 * formatted date, to a ReadingsFragment dialog shown on the tapped view's activity.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppHelper
import app.rain.CalendarDay
import app.rain.Gauge
import app.rain.MonthPosition
import app.rainfall.DateFormats
import eldalia.com.au.mivovel.R
import format.RainAmountFormatter
import java.time.LocalDate

/**
 * The 42 cells of the calendar grid: each shows its day and the gauge's rainfall that day; cells
 * outside the selected month are dimmed. Tapping a cell lists that day's readings.
 */
class CalendarAdapter(
    private val cells: List<CalendarDay>,
    private val context: Context,
    private val selectedDate: LocalDate,
    private val gauge: Gauge
) : RecyclerView.Adapter<CalendarAdapter.CellHolder>() {

    /**
     * Both lookups are asserted non-null, so calendar_cell must contain dayText and rainText or
     * the holder fails as soon as it is built.
     */
    class CellHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dayText: TextView = view.findViewById<TextView>(R.id.dayText)!!
        val rainText: TextView = view.findViewById<TextView>(R.id.rainText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder =
        CellHolder(LayoutInflater.from(parent.context).inflate(R.layout.calendar_cell, parent, false))

    override fun getItemCount(): Int = cells.size

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val cell = cells[position]
        // Every cell must carry a date; a CalendarDay still holding its null default throws here.
        val date = cell.date!!
        holder.dayText.text = cell.label
        holder.rainText.text = RainAmountFormatter(context).getFormattedValue(AppHelper.sumForDate(date, gauge))
        // Holders are recycled, so alpha is set on every bind and not only for dimmed cells.
        holder.itemView.alpha = if (cell.period == MonthPosition.CURRENT) 1f else 0.4f
        holder.itemView.setOnClickListener {
            val readings = AppHelper.getByDate(date).filter { AppHelper.matchesGauge(gauge, it) }
            ReadingsFragment(context, gauge, DateFormats.dateFormat.format(date), readings)
                .show((it.context as FragmentActivity).supportFragmentManager, "readings")
        }
    }
}
