/*
 * Ties month swipes to one CalendarFragment, whose month stepping MonthSwipeCallback.onSwiped
 * reaches through the calendar field.
 */
package app.charts;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarSwipeCallback extends MonthSwipeCallback {
    public final CalendarFragment calendar;

    public CalendarSwipeCallback(CalendarFragment calendarFragment) {
        this.calendar = calendarFragment;
        // position begins at NO_POSITION rather than the int default of 0.
        this.position = RecyclerView.NO_POSITION;
    }
}
