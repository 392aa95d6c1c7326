/*
 * Marks whether a calendar cell's day lies in the month before the shown one, in it, or after it.
 */
package app.rain;

/**
 * Constants are declared in this order, so ordinal() and compareTo run PREVIOUS, CURRENT, FUTURE.
 */
public enum MonthPosition {
    PREVIOUS,
    CURRENT,
    FUTURE;

    MonthPosition() {
    }
}
