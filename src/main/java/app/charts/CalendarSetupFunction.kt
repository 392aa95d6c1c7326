package app.charts

import androidx.recyclerview.widget.RecyclerView
import app.adapters.CalendarAdapter
import app.rain.CalendarDay
import app.rain.Gauge
import app.rain.MonthPosition
import app.rainfall.DateFormats
import eldalia.com.au.mivovel.extension.CHGridLayoutManager
import eldalia.com.au.mivovel.model.Settings
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.time.LocalDate
import java.time.YearMonth
import java.util.ArrayList
import util.applyGaugeColor

// mode 0 colours the new recording button, any other mode rebuilds the calendar grid
class CalendarSetupFunction(val fragment : CalendarFragment, val mode: Int) : Function1<Any?, Unit> {



    /**
     * Mode 0 expects a Gauge. Other modes ignore value and rebuild from selectedMonth and
     * selectedGauge in the view model.
     */
    override fun invoke(value: Any?) {

        when (mode) {
            0 -> {
                // A null gauge throws at the !! below.
                val gauge = value as Gauge?
                val fab = fragment.binding.newRecordingButton as ExtendedFloatingActionButton
                fab.applyGaugeColor(gauge!!.color)
            }
            else -> {

            val context = fragment.requireActivity().applicationContext
            val settings = fragment.activity?.application as Settings

            val calendarView = fragment.binding.calendarRecyclerView as RecyclerView

            val dateFormat = DateFormats.dateFormat



            val month = fragment.chartViewModel.selectedMonth.value!! as LocalDate
            val daysInMonth: Int =
                YearMonth.from(month).lengthOfMonth()

            val lastMonth = month.minusMonths(1)
            val daysInPreviousMonth: Int =
                YearMonth.from(lastMonth).lengthOfMonth()

            val firstOfMonth = month.withDayOfMonth(1)
            // ISO day-of-week value, Monday 1 through Sunday 7. It is the count of leading cells
            // taken from the previous month.
            var firstDayOfWeek = firstOfMonth.dayOfWeek.value

            val setting = settings.firstDayOfWeek

            // a Settings instance is constructed before the option comparison
            Settings()
            // With "monday", a month starting on Wednesday leaves 2 leading cells; with any other
            // setting it leaves 3. A month starting on Sunday leaves none, or 6 with "monday".
            if (setting == "monday") {
                firstDayOfWeek -= 1
            }

            //this is the index of the first day of the month
            val startPosition = firstDayOfWeek % 7


            val adapterList: MutableList<CalendarDay> = ArrayList()
            // 42 cells make six rows of seven, enough for the largest offset plus month (6 + 31 =
            // 37).
            for (i in 1..42) {

                        var day: Int
                        var date: LocalDate
                        var period: MonthPosition

                        if (i <= startPosition) {
                            // Takes the last startPosition days of the previous month. With 31
                            // days and 2 leading cells, cells 1 and 2 show 30 and 31.
                            day = (daysInPreviousMonth - startPosition) + i
                            period = MonthPosition.PREVIOUS
                            var year =  month.year
                            // Month.minus wraps January to December, so the year must drop by one
                            // here.
                            if (month.monthValue == 1) {
                                year -= 1
                            }
                            date = LocalDate.of(year,month.month.minus(1), day)
                        } else if (i > daysInMonth + startPosition) {
                            // Trailing cells restart at day 1 of the following month.
                            day = i - daysInMonth - startPosition
                            period = MonthPosition.FUTURE
                            var year =  month.year
                            // Month.plus wraps December to January, so the year must rise by one.
                            if (month.monthValue == 12) {
                                year += 1
                            }
                            date = LocalDate.of(year, month.month.plus(1),day)
                        } else {
                            day = i - startPosition
                            period = MonthPosition.CURRENT
                            date =  LocalDate.of(month.year,month.month,day)
                        }

                        val datePeriod: CalendarDay = CalendarDay()
                        datePeriod.date = date
                        datePeriod.label = ""
                        datePeriod.period = MonthPosition.CURRENT
                        datePeriod.label = day.toString()
                        datePeriod.period = period

                        adapterList.add(datePeriod)

            }

            val selectedDate = fragment.chartViewModel.selectedMonth.value
            val gauge = fragment.chartViewModel.selectedGauge.value
            // The adapter's selected date is the same selectedMonth value that the grid was built
            // from.
            calendarView.setAdapter(CalendarAdapter(
                        adapterList,
                        context!!,
                        selectedDate!! as LocalDate,
                gauge!! as Gauge
             ))


            calendarView.setLayoutManager(CHGridLayoutManager(context))

            }
        }
    }
}
