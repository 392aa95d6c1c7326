/*
 * Enum of two constants with no fields or logic of their own.
 */
package app.charts;

public enum SeriesType {
    BAR,
    LINE;

    private SeriesType() {
    }
}
