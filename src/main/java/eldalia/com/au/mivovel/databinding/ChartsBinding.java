/*
 * Holds a charts page's views in final fields set once by the constructor. These are the tab strip
 * and ViewPager2 for the period pages, plus the three TextViews for average, rainy-day count and
 * total.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_charts: the tabs, their pager and the three summary rows.
 */
public final class ChartsBinding {
    public final LinearLayout root;
    public final TextView avgTV;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TextView rainyDaysTV;
    public final TextView totalTV;

    public ChartsBinding(LinearLayout root, TextView avgTV, TabLayout tabLayout, ViewPager2 viewPager,
            TextView rainyDaysTV, TextView totalTV) {
        this.root = root;
        this.avgTV = avgTV;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.rainyDaysTV = rainyDaysTV;
        this.totalTV = totalTV;
    }

    /**
     * getRoot returns the same LinearLayout as the root field.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
