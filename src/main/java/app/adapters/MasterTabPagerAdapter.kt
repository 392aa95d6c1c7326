/*
 * Supplies the main screen's ViewPager2 pages by position, creating a fresh fragment whenever the
 * pager asks; positions 2 and 3 share ChartsFragment and differ by the SeriesType passed in.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.charts.CalendarFragment
import app.charts.ChartsFragment
import app.charts.RecordingListFragment
import app.charts.SeriesType

/** The main screen's pages: recording list, calendar, line charts, bar charts. */
class MasterTabPagerAdapter(activity: FragmentActivity, private val pageCount: Int) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pageCount

    /**
     * Every position from 3 up gives the bar charts.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> RecordingListFragment()
        1 -> CalendarFragment()
        2 -> ChartsFragment(SeriesType.LINE)
        else -> ChartsFragment(SeriesType.BAR)
    }
}
