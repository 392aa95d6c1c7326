package app.charts;


public final class CalendarSwipeCallback extends MonthSwipeCallback {
    public final CalendarFragment parent;

    public CalendarSwipeCallback(CalendarFragment calendarFragment) {
        this.parent = calendarFragment;
        // position begins at -1 rather than the int default of 0.
        this.position = -1;
    }
}
