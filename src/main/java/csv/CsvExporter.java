/*
 * Builds the whole export as one in-memory String from the static Gauges.gauges and
 * Readings.readings lists. export picks which gauges to write, appendGauge writes one gauge's
 * block, and appendRow writes each quoted, comma-joined line. For each gauge the full readings
 * list is scanned and matched by gauge id, so readings appear in their stored order.
 */
package csv;

import android.content.Context;

import java.math.BigDecimal;

import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.Reading;
import app.rain.Readings;
import app.rainfall.DateFormats;

import eldalia.com.au.mivovel.model.Settings;

/**
 * Writes the CSV that RainfallCsvImporter reads back. Every value is quoted. Each gauge is a
 * header row and its row (name, notes, max, color, id), then a rainfall header row and the
 * gauge's readings (amount with unit, date "dd MMM yyyy", time "HH:mm:ss", notes, gauge id), then
 * a blank line, which ends the rainfall rows for the importer.
 */
public abstract class CsvExporter {

    /**
     * All Gauges gives every non-deleted gauge with its readings, any other gauge only its own.
     * Deleted readings are left out. The context must be the Settings application.
     */
    public static String export(Gauge gauge, Context context) {
        StringBuilder csv = new StringBuilder();
        if (gauge.isAllGauges()) {
            for (Gauge stored : Gauges.gauges) {
                // Boolean.FALSE.equals is false for a null deleted flag, so such gauges are
                // skipped along with deleted ones.
                if (Boolean.FALSE.equals(stored.deleted)) {
                    appendGauge(csv, stored, (Settings) context);
                }
            }
        } else {
            appendGauge(csv, gauge, (Settings) context);
        }
        return csv.toString();
    }

    private static void appendGauge(StringBuilder csv, Gauge gauge, Settings settings) {
        appendRow(csv, "Gauge Name", "Notes", "Max", "Color", "ID");
        // Max and id are turned to text by String.valueOf; a null string field is appended as the
        // letters null inside its quotes.
        appendRow(csv, gauge.name, gauge.notes, String.valueOf(gauge.max), gauge.color, String.valueOf(gauge.gaugeId));
        appendRow(csv, "Rainfall", "Date", "Time", "Notes", "Gauge ID");
        for (Reading reading : Readings.readings) {
            if (Boolean.FALSE.equals(reading.readingDeleted) && reading.readingGaugeId == gauge.gaugeId) {
                // The amount is written in full, with a point, whatever the decimal setting and
                // locale, so the importer reads back the stored value.
                String amount = BigDecimal.valueOf(reading.rainfall).stripTrailingZeros().toPlainString();
                appendRow(csv, amount + " " + settings.getUnitSuffix(),
                        reading.getDate().format(DateFormats.dateFormat),
                        reading.toTime().format(DateFormats.timeFormat),
                        reading.readingNotes, String.valueOf(reading.readingGaugeId));
            }
        }
        csv.append('\n');
    }

    private static void appendRow(StringBuilder csv, String... values) {
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                csv.append(',');
            }
            csv.append('"').append(values[i]).append('"');
        }
        csv.append('\n');
    }
}
