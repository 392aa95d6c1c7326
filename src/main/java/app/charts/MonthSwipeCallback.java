/*
 * Turns horizontal swipes on grid cells into month steps: onSwiped records the swiped cell's
 * adapter position, then calls showNextMonth or showPreviousMonth on the CalendarSwipeCallback's
 * calendar.
 */
package app.charts;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Swipe callback of the calendar grid: a horizontal swipe on a day steps the month, leftwards to
 * the next one and rightwards to the previous one. position is the last swiped cell.
 */
public abstract class MonthSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public int position;

    public MonthSwipeCallback() {
        // A drag-direction value of 0 turns dragging off, so left and right swipes are the only
        // gestures reported.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses any move, which keeps the grid's cell order fixed.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        position = viewHolder.getAdapterPosition();
        if (direction == ItemTouchHelper.LEFT) {
            ((CalendarSwipeCallback) this).calendar.showNextMonth();
        } else {
            ((CalendarSwipeCallback) this).calendar.showPreviousMonth();
        }
    }
}
