/*
 * Represents one rainfall measurement with its date and time fields, notes, gauge id, an optional
 * id and a nullable deleted flag. The amount is rendered as text according to the decimalPlaces
 * choice in Settings. The date fields become java.time values that ReadingComparison uses for
 * ordering. The gauge is found by matching readingGaugeId against the shared Gauges list. month is
 * 1-based, as LocalDate.of requires.
 */
package app.rain;

import android.content.Context;

import eldalia.com.au.mivovel.model.Settings;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import util.AppHelpers;

public final class Reading {
    public String readingNotes;
    public int month;
    public int readingGaugeId;
    public int day;
    public double rainfall;
    public int hour;
    public final Integer readingId;
    public int minute;
    public Boolean readingDeleted;
    public int year;

    /**
     * readingId and deleted may be null, but notes must not be.
     */
    public Reading(double rainfall, int day, int month, int year, int hour, int minute, String notes, int gaugeId, Integer readingId, Boolean deleted) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.rainfall = rainfall;
        this.day = day;
        this.month = month;
        this.year = year;
        this.hour = hour;
        this.minute = minute;
        this.readingNotes = notes;
        this.readingGaugeId = gaugeId;
        this.readingId = readingId;
        this.readingDeleted = deleted;
    }

    // Bit 256 of defaultFlags uses the next free reading index as id, bit 512 sets deleted to FALSE.
    public Reading(double rainfall, int day, int month, int year, int hour, int minute, String notes, int gaugeId, Integer readingId, int defaultFlags) {
        // With bit 256 set, the readingId argument is ignored. For example, defaultFlags 768 gives id
        // Readings.readings.size() and deleted FALSE.
        this(rainfall, day, month, year, hour, minute, notes, gaugeId, (defaultFlags & 256) != 0 ? Integer.valueOf(Readings.readings.size()) : readingId, (defaultFlags & 512) != 0 ? Boolean.FALSE : null);
    }

    /**
     * Whole amounts always use roundToWhole, whatever decimalPlaces is. Otherwise "two" gives two
     * decimals, "zero" uses roundToWhole, and anything else gives one decimal, so 2.5 prints "2.5".
     * String.format uses the default locale's decimal separator.
     */
    public final String formatRainfall(Settings settings) {
        String str;
        // The remainder is 0.0 for whole amounts such as 3.0, and 0.25 for 2.25.
        if (rainfall % 1.0 == 0.0) {
            str = String.valueOf(AppHelpers.roundToWhole(rainfall));
        } else {
            if (Intrinsics.areEqual(settings.decimalPlaces, "two")) {
                str = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(rainfall)}, 1));
                Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
            } else {
                if (Intrinsics.areEqual(settings.decimalPlaces, "zero")) {
                    str = String.valueOf(AppHelpers.roundToWhole(rainfall));
                } else {
                    // Any decimalPlaces other than two or zero, including null, lands here, so
                    // 2.26 gives 2.3.
                    str = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rainfall)}, 1));
                    Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
                }
            }
        }
        return str;
    }

    public final String formatWithUnit(Context context) {
        // context must itself be a Settings, or the cast throws ClassCastException.
        Settings settings = (Settings) context;
        return formatRainfall(settings) + " " + settings.getUnitSuffix();
    }

    public final Gauge findGauge() {
        for (Gauge gauge : Gauges.gauges) {
            // The first gauge with a matching id wins; null is returned when none matches.
            if (gauge.gaugeId == readingGaugeId) {
                return gauge;
            }
        }
        return null;
    }

    public final LocalDate getDate() {
        // Out-of-range fields, such as month 13 or February 30, make LocalDate.of throw
        // DateTimeException.
        LocalDate of = LocalDate.of(year, month, day);
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        return of;
    }

    public final LocalDateTime toDateTime() {
        // Seconds are zero, so readings taken in the same minute compare equal by date and time.
        LocalDateTime of = LocalDateTime.of(year, month, day, hour, minute);
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        return of;
    }

    public final LocalTime toTime() {
        // There is no date part, so readings at 09:00 on different days are equal under time-only
        // ordering.
        LocalTime of = LocalTime.of(hour, minute);
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        return of;
    }
}
