/*
 * Handles clicks on the main tab host's navigation controls. Kinds 0 and 1 open the settings and
 * export screens. Kind 2 steps the visible page forward, and kind 3 or any other value steps it
 * back. Stepping first finds which page is showing by reading the activity's page flags. It then
 * looks up that page's fragment by pager tag and calls the matching move on it. For the list page,
 * the move goes through the fragment's chart view model, and a slide animation is played as well.
 */
package app.mivovel.handlers

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils

import eldalia.com.au.mivovel.R
import eldalia.com.au.mivovel.activity.ExportActivity
import eldalia.com.au.mivovel.activity.MasterTabHostActivity
import eldalia.com.au.mivovel.activity.SettingsActivity

import app.charts.ChartsFragment
import app.charts.CalendarFragment
import app.charts.Direction
import app.charts.RecordingListFragment

// The pager's fragments are tagged "f" followed by their position
class NavigationClickListener(private val activity: MasterTabHostActivity, private val kind: Int) : View.OnClickListener {

    /**
     * `view` is never read, so the same listener works for any clickable control.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Both screen launches use the activity itself as the context, so no task flag is
                // needed.
                val intent = Intent(activity, SettingsActivity::class.java)
                activity.startActivity(intent)
            }
            1 -> {
                val intent = Intent(activity, ExportActivity::class.java)
                activity.startActivity(intent)
            }
            2 -> {
                // Pages are checked charts, then calendar, then list; if none is shown the click
                // does nothing. The fragment under the current item's tag must be of the cast
                // type, or the cast throws.
                if (activity.isChartPageShown) {
                    // For example, with `currentItem` 1 the lookup uses the tag "f1". If no
                    // fragment carries that tag, `let` receives null and the non-null cast throws.
                    activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.masterViewPager.currentItem)
                        .let { page ->
                            val chartsFragment = page as ChartsFragment
                            // `FORWARD` tells the charts fragment to redraw for the next period.
                            chartsFragment.updateCharts(Direction.FORWARD)
                        }
                } else if (activity.isCalendarPageShown) {
                    activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.masterViewPager.currentItem)
                        .let { page ->
                            val calendarFragment = page as CalendarFragment
                            // Kind 2 moves charts FORWARD and the calendar to the next month;
                            // the other branch reverses both.
                            calendarFragment.showNextMonth()
                        }
                } else if (activity.isListPageShown) {
                    // The list page shares the lookup and cast rules of the other two pages.
                    activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.masterViewPager.currentItem)
                        .let { page ->
                            val recordingListFragment = page as RecordingListFragment
                            // The month moves in the shared chart view model rather than in the
                            // fragment. The list view itself is only animated here.
                            recordingListFragment.chartViewModel.nextMonth()
                            // `slide_right` goes with the forward move. The backward branch plays
                            // `slide_left`, so the animation direction follows the step direction.
                            recordingListFragment.binding.rainFallListView.startAnimation(
                                AnimationUtils.loadAnimation(recordingListFragment.requireContext(), R.anim.slide_right)
                            )
                        }
                }
            }
            else -> {
                // This branch handles kind 3 and any other unknown kind, so a bad kind value steps
                // backward rather than doing nothing.
                if (activity.isChartPageShown) {
                    activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.masterViewPager.currentItem)
                        .let { page ->
                            val chartsFragment = page as ChartsFragment
                            // Keep this branch the mirror of kind 2: BACKWARD charts, previous
                            // calendar month, previous list month.
                            chartsFragment.updateCharts(Direction.BACKWARD)
                        }
                } else if (activity.isCalendarPageShown) {
                    activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.masterViewPager.currentItem)
                        .let { page ->
                            val calendarFragment = page as CalendarFragment
                            calendarFragment.showPreviousMonth()
                        }
                } else if (activity.isListPageShown) {
                    // Same tag lookup as above. A missing or wrongly typed fragment throws.
                    activity.supportFragmentManager.findFragmentByTag("f" + activity.binding.masterViewPager.currentItem)
                        .let { page ->
                            val recordingListFragment = page as RecordingListFragment
                            // Pairs `previousMonth` with the `slide_left` animation below.
                            recordingListFragment.chartViewModel.previousMonth()
                            recordingListFragment.binding.rainFallListView.startAnimation(
                                AnimationUtils.loadAnimation(recordingListFragment.requireContext(), R.anim.slide_left)
                            )
                        }
                }
            }
        }
    }
}
