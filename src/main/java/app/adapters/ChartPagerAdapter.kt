/*
 * Builds the chart pages for a ViewPager2. The SeriesType fixed at construction picks the line or
 * bar family, and the position picks the period within it. Every position from 2 upward gives the
 * yearly page, so a tabCount above 3 repeats that page.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.charts.DailyBarChartFragment
import app.charts.DailyLineChartFragment
import app.charts.MonthlyBarChartFragment
import app.charts.MonthlyLineChartFragment
import app.charts.SeriesType
import app.charts.YearlyBarChartFragment
import app.charts.YearlyLineChartFragment

/**
 * The pages of one charts fragment: 0 the month (daily values), 1 the year (monthly values), 2 all
 * years (yearly values), as bars or lines by type.
 */
class ChartPagerAdapter(fragment: Fragment, private val tabCount: Int, private val type: SeriesType) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabCount

    override fun createFragment(position: Int): Fragment {
        // Any SeriesType other than LINE falls through to the bar charts.
        return if (type == SeriesType.LINE) {
            when (position) {
                0 -> DailyLineChartFragment()
                1 -> MonthlyLineChartFragment()
                else -> YearlyLineChartFragment()
            }
        } else {
            when (position) {
                0 -> DailyBarChartFragment()
                1 -> MonthlyBarChartFragment()
                else -> YearlyBarChartFragment()
            }
        }
    }

}
