package app.charts;

import items.BaseItemState;

public final class ItemState extends BaseItemState {
    public final CalendarFragment parent;

    public ItemState(CalendarFragment calendarFragment) {
        this.parent = calendarFragment;
        // position begins at -1 rather than the int default of 0.
        this.position = -1;
    }
}
