/*
 * Holds one calendar grid cell: its shown label, its MonthPosition and its date.
 */
package app.rain;

import java.time.LocalDate;

/**
 * Plain mutable holder; all fields start null.
 */
public final class CalendarDay {
    public String label;
    public MonthPosition period;
    public LocalDate date;
}
