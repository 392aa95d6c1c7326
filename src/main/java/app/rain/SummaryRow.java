/*
 * Turns one summary entry into two-line styled text, with the label on top and an enlarged detail
 * line beneath it. toSpannable shows the first non-null of notes, value and percent, in that
 * order. Notes appear verbatim, value appears as an amount followed by the Settings unit suffix,
 * and percent is followed by a percent sign. Numbers follow the same decimalPlaces rule as
 * Reading.formatRainfall.
 */
package app.rain;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import eldalia.com.au.mivovel.model.Settings;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import util.AppHelpers;

public final class SummaryRow {
    public final Double percent;
    public final String label;
    public final Float value;
    public final String notes;

    public SummaryRow(String label, String notes, Float value, Double percent) {
        this.label = label;
        this.notes = notes;
        this.value = value;
        this.percent = percent;
    }

    public final SpannableString toSpannable(Context context) {
        // Stays empty when notes, value and percent are all null.
        String text = "";
        String level = label;
        String detail = notes;
        if (detail != null) {
            // For example, the label Rainy Days with notes 7 gives Rainy Days, a newline, then 7.
            text = String.format("%s\n%s", Arrays.copyOf(new Object[]{level, detail}, 2));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        } else {
            Float amount = value;
            if (amount != null) {
                float it = amount.floatValue();
                // context must itself be a Settings, or the cast throws ClassCastException.
                Settings settings = (Settings) context;
                String formatted;
                // The float is promoted to double for the remainder. Whole values skip decimalPlaces
                // entirely.
                if (it % 1.0 == 0.0) {
                    formatted = AppHelpers.roundToWhole(it) + " " + settings.getUnitSuffix();
                } else {
                    if (Intrinsics.areEqual(settings.decimalPlaces, "two")) {
                        // With two decimals, 12.3f prints as 12.30 before the suffix is added.
                        formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(it)}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                        formatted = formatted + " " + settings.getUnitSuffix();
                    } else {
                        if (Intrinsics.areEqual(settings.decimalPlaces, "zero")) {
                            formatted = AppHelpers.roundToWhole(it) + " " + settings.getUnitSuffix();
                        } else {
                            // Any decimalPlaces other than two or zero, including null, lands here
                            // and gets one decimal.
                            formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(it)}, 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                            formatted = formatted + " " + settings.getUnitSuffix();
                        }
                    }
                }
                // The formatted amount becomes the second line under the label.
                text = String.format("%s\n%s", Arrays.copyOf(new Object[]{level, formatted}, 2));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            } else {
                Double percentValue = percent;
                if (percentValue != null) {
                    double it2 = percentValue.doubleValue();
                    Settings settings = (Settings) context;
                    String formatted;
                    // This uses the same remainder test as for amounts, so a percent of 40.0 skips
                    // decimalPlaces.
                    if (it2 % 1.0 == 0.0) {
                        formatted = AppHelpers.roundToWhole(it2) + "%";
                    } else {
                        if (Intrinsics.areEqual(settings.decimalPlaces, "two")) {
                            formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(it2)}, 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                            formatted = formatted + "%";
                        } else {
                            if (Intrinsics.areEqual(settings.decimalPlaces, "zero")) {
                                formatted = AppHelpers.roundToWhole(it2) + "%";
                            } else {
                                // One decimal is the default, so 33.333 prints as 33.3 before the
                                // percent sign.
                                formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(it2)}, 1));
                                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                                formatted = formatted + "%";
                            }
                        }
                    }
                    text = String.format("%s\n%s", Arrays.copyOf(new Object[]{level, formatted}, 2));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                }
            }
        }
        SpannableString spannable = new SpannableString(text);
        // The span starts at the label's length, so it covers the newline and the detail. For
        // Rainy Days and 7 the text length is 12, so the span runs from 10 to 12 and scales only
        // the second line to 1.15 times.
        spannable.setSpan(new RelativeSizeSpan(1.15F), level.length(), text.length(), 0);
        return spannable;
    }
}
