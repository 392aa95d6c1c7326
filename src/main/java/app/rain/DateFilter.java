package app.rain;

import java.time.LocalDate;

/**
 * Plain mutable holder; all fields start null.
 */
public final class DateFilter {
    public String label;
    public ReadingPeriod period;
    public LocalDate date;
}
