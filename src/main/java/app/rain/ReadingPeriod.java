package app.rain;

/**
 * Constants are declared in this order, so ordinal() and compareTo run PREVIOUS, CURRENT, FUTURE.
 */
public enum ReadingPeriod {
    PREVIOUS,
    CURRENT,
    FUTURE;

    ReadingPeriod() {
    }
}
