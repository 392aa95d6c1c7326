/*
 * Gives TabLayoutMediator each tab's title by indexing a string-array resource with the tab
 * position, so that array needs at least as many entries as the pager has pages.
 */
package app.helpers

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import eldalia.com.au.mivovel.R

/** Names the tabs: kind 7 the main screen's pages, any other kind the chart periods. */
class TabConfig(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val titles = if (kind == 7) R.array.master_tabs else R.array.chart_tabs
        tab.text = tab.view.resources.getStringArray(titles)[position]
    }
}
