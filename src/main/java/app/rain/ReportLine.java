/*
 * Immutable result of one imported line: every field is final and set once by the constructor, so
 * a report row cannot change after it is made.
 */
package app.rain;

/**
 * The outcome of one imported CSV line: its number, its text, whether it held a gauge or a
 * rainfall, and the error message, null when the line was accepted.
 */
public final class ReportLine {
    public final int lineNumber;
    public final String lineValue;
    public final ReportType reportType;
    public final String errorMessage;

    public ReportLine(int lineNumber, String lineValue, ReportType reportType, String errorMessage) {
        this.lineNumber = lineNumber;
        this.lineValue = lineValue;
        this.reportType = reportType;
        this.errorMessage = errorMessage;
    }
}
