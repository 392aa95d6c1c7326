/*
 * Names the two report kinds: rainfall and gauge.
 */
package app.rain;

public enum ReportType {
    RAINFALL,
    GAUGE;

    ReportType() {
    }
}
