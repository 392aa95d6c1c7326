/*
 * Serves as the callback behind the calendar's LiveData observers, with behaviour chosen by mode.
 * Mode 0 takes the emitted Gauge and tints the fragment's new recording button. Any other mode
 * ignores its argument and rebuilds the grid from the view model's selected month and gauge. The
 * rebuild works out where day 1 falls, fills 42 cells tagged as previous, current or future month,
 * and installs a fresh CalendarAdapter and grid layout manager on the fragment's RecyclerView.
 */
package app.charts

import app.adapters.CalendarAdapter
import app.rain.CalendarDay
import app.rain.Gauge
import app.rain.MonthPosition
import eldalia.com.au.mivovel.extension.CHGridLayoutManager
import eldalia.com.au.mivovel.model.Settings
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.util.ArrayList
import util.applyGaugeColor

// mode 0 colours the new recording button, any other mode rebuilds the calendar grid
class CalendarSetupFunction(val fragment : CalendarFragment, val mode: Int) : Function1<Any?, Unit> {



    override fun invoke(value: Any?) {

        when (mode) {
            0 -> {
                // The cast and the !! below require a non-null Gauge, so a null emission throws
                // NullPointerException.
                val gauge = value as Gauge?
                val newRecordingButton = fragment.binding.newRecordingButton
                newRecordingButton.applyGaugeColor(gauge!!.color)
            }
            else -> {

            val context = fragment.requireActivity().applicationContext
            val settings = fragment.activity?.application as Settings

            val calendarView = fragment.binding.calendarRecyclerView




            // selectedMonth must already hold a date. Its day matters little, because day 1 is
            // taken below for the offset.
            val selectedMonth = fragment.chartViewModel.selectedMonth.value!!
            val daysInMonth: Int =
                YearMonth.from(selectedMonth).lengthOfMonth()

            val previousMonth = selectedMonth.minusMonths(1)
            val daysInPreviousMonth: Int =
                YearMonth.from(previousMonth).lengthOfMonth()

            val firstOfMonth = selectedMonth.withDayOfMonth(1)
            // ISO day numbers run from Monday = 1 to Sunday = 7.
            var leadingDays = firstOfMonth.dayOfWeek.value

            val weekStart = settings.firstDayOfWeek

            // With "monday", a month starting on Wednesday leaves 2 leading cells; with any other
            // setting it leaves 3. A month starting on Sunday leaves none, or 6 with "monday".
            if (weekStart == "monday") {
                leadingDays -= 1
            }

            //this is the index of the first day of the month
            val startPosition = leadingDays % 7


            val cells: MutableList<CalendarDay> = ArrayList()
            // 42 cells make six rows of seven, enough for the largest offset plus month (6 + 31 =
            // 37).
            for (cellNumber in 1..42) {

                        var day: Int
                        var date: LocalDate
                        var period: MonthPosition

                        // Leading cells come from the previous month. With startPosition 3 and a
                        // 30-day previous month, cells 1 to 3 get days 28, 29 and 30.
                        if (cellNumber <= startPosition) {
                            day = (daysInPreviousMonth - startPosition) + cellNumber
                            period = MonthPosition.PREVIOUS
                            var year =  selectedMonth.year
                            if (selectedMonth.month == Month.JANUARY) {
                                year -= 1
                            }
                            // Month.minus wraps January to December, which is why the year is
                            // lowered by hand above.
                            date = LocalDate.of(year,selectedMonth.month.minus(1), day)
                        } else if (cellNumber > daysInMonth + startPosition) {
                            day = cellNumber - daysInMonth - startPosition
                            period = MonthPosition.FUTURE
                            var year =  selectedMonth.year
                            if (selectedMonth.month == Month.DECEMBER) {
                                year += 1
                            }
                            // Month.plus wraps December to January, matching the year increase
                            // above.
                            date = LocalDate.of(year, selectedMonth.month.plus(1),day)
                        } else {
                            day = cellNumber - startPosition
                            period = MonthPosition.CURRENT
                            date =  LocalDate.of(selectedMonth.year,selectedMonth.month,day)
                        }

                        val cell: CalendarDay = CalendarDay()
                        cell.date = date
                        cell.label = day.toString()
                        cell.period = period

                        cells.add(cell)

            }

            // This reads the same selectedMonth value again, so the adapter's selected date is the
            // month being shown.
            val selectedDate = fragment.chartViewModel.selectedMonth.value
            val gauge = fragment.chartViewModel.selectedGauge.value
            // A new adapter is created on every rebuild, and a null selected gauge throws at the
            // !!.
            calendarView.setAdapter(CalendarAdapter(
                        cells,
                        context!!,
                        selectedDate!!,
                gauge!!
             ))


            // A new layout manager is also installed on each rebuild.
            calendarView.setLayoutManager(CHGridLayoutManager(context))

            }
        }
    }
}
