/*
 * Holds the calendar page's views in final fields set once by the constructor, so the fragment
 * reaches them by field instead of repeated lookups. The constructor takes them in the order the
 * fields are declared.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of the calendar page (fragment_calendar): the grid, its button and the seven weekday labels. */
public final class CalendarBinding {
    public final LinearLayout root;
    public final RecyclerView calendarRecyclerView;
    public final ExtendedFloatingActionButton newRecordingButton;
    public final TextView week1;
    public final TextView week2;
    public final TextView week3;
    public final TextView week4;
    public final TextView week5;
    public final TextView week6;
    public final TextView week7;

    /**
     * Unlike ChartsBinding and BarChartBinding, this binding has no getRoot; root is read as a
     * field.
     */
    public CalendarBinding(LinearLayout root, RecyclerView calendarRecyclerView, ExtendedFloatingActionButton newRecordingButton,
                           TextView week1, TextView week2, TextView week3, TextView week4, TextView week5, TextView week6, TextView week7) {
        this.root = root;
        this.calendarRecyclerView = calendarRecyclerView;
        this.newRecordingButton = newRecordingButton;
        this.week1 = week1;
        this.week2 = week2;
        this.week3 = week3;
        this.week4 = week4;
        this.week5 = week5;
        this.week6 = week6;
        this.week7 = week7;
    }
}
