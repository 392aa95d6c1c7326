/*
 * Reads a quoted CSV export of gauges and rainfall readings and turns accepted lines into Gauge
 * and Reading objects. importCsv walks the stream line by line and uses header lines and blank
 * lines to decide whether a line goes to parseGaugeLine or to parseRainfallLine. It records every
 * parsed line with its outcome in lineResults. Both parsers return null on success and an error
 * message otherwise, and they add accepted objects to shared static lists that later lines
 * consult, so a gauge must be imported before any rainfall line that refers to it.
 */
package app.rainfall;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.ReportLine;
import app.rain.ReportType;
import app.rain.Reading;
import app.rain.Readings;

public abstract class RainfallCsvImporter {

  /**
   * These lists fill up across parser calls: their sizes give the next reading ID and their
   * contents serve the gauge ID checks.
   */
  public static final ArrayList<Reading> importedReadings = new ArrayList<Reading>();
  public static final ArrayList<Gauge> importedGauges  = new ArrayList<Gauge>();

  /**
   * One entry per data line handed to a parser, with its 1-based line number, raw text, section
   * type and the parser's message, where null means the line was accepted.
   */
  public static final ArrayList<ReportLine> lineResults = new ArrayList<ReportLine>();

  public static String parseGaugeLine(String line) {

    // The default colour is the first entry of this list and stays in use when the line has no
    // fourth column.
    String colour  = (String) CollectionsKt.listOf(new String[] {"00BFFF", "53789E", "0000CD", "986FD8", "DB7093", "366251",
            "8F7161", "E6834D", "CA7373", "A2232E"}).get(0);
    String notes = "";
    Integer gaugeId = null;
    // Stays 999 unless column 2 passes the toIntOrNull check.
    int max = 999;
    String gaugeName = "";
    // Columns are separated by a closing quote followed by a comma
    List<String> data = StringsKt.split(line, new String[] {"\","}, false, 0);
    // A line such as "Roof","north side","50","00BFFF","3" splits into five pieces, each keeping
    // its opening quote, and stripQuotes trims them; columns past the fifth are ignored.
    int index = 0;
    for (String element: data) {
      String item = stripQuotes(element);
        switch (index) {
          case 0:
            gaugeName = item;
            break;
          case 1:
            notes = item;
            break;
          case 2:
            if (StringsKt.toIntOrNull(item) != null) {
                max = Integer.parseInt(item);
            } else {
                max = 999;
            }
            break;
          case 3:
            colour = item;
            break;
          case 4:
            if (item != null && StringsKt.toIntOrNull(item) != null) {
              gaugeId = Integer.parseInt(item);
            }
        }
        index++;
      }

    // Without a numeric fifth column no gauge is created; otherwise the ID must be new both among
    // existing gauges and among those imported earlier.
    if (gaugeId != null) {
      final int id = gaugeId;
      for (Gauge g : Gauges.gauges) {
        if (g.gaugeId == id) {
            return "Gauge with ID: " + id + " already exists";
        }
      }
      for (Gauge g : importedGauges) {
        if (g.gaugeId == id) {
          return "Gauge with ID: " + id + " already exists";
        }
      }

      Gauge gauge = new Gauge(gaugeName, notes, max, colour, Boolean.FALSE, id);
      importedGauges.add(gauge);
      return null;

    } else {
      return "No Gauge ID";
    }
  }

  public static String parseRainfallLine(String line) {

    Double rainfall = null;
    LocalDate date = null;
    LocalTime time = null;
    Integer gaugeId = null;
    String notes = "";
    List<String> data = StringsKt.split(line, new String[] {"\","}, false, 0);
    int index = 0;
    for (String element: data) {
      String item = stripQuotes(element);
      switch (index) {
        case 0:
          // Unit suffixes are removed before parsing, so "12.5 mm" becomes 12.5; a column with no
          // number returns an error at once.
          item = StringsKt.replace(item, " mm", "", false);
          item = StringsKt.replace(item, " in", "", false);
          if (StringsKt.toDoubleOrNull(item) != null) {
            rainfall = Double.parseDouble(item);
          } else {
            return "No digit found in rainfall column";
          }
          break;
        case 1:
          try {
            date = LocalDate.parse(item, DateFormats.dateFormat);
          } catch (DateTimeParseException ignored) {
          }
          if (date == null) {
            return "Couldn't extract date from date column";
          }
          break;
        case 2:
          try {
            // timeFormat requires seconds, so "07:30" fails while "07:30:00" parses.
            time = LocalTime.parse(item, DateFormats.timeFormat);
          } catch (DateTimeParseException ignored) {
          }
          if (time == null) {
            return "Couldn't extract time from time column";
          }
          break;
        case 3:
          notes = item;
          break;
        case 4:
          if (item != null && StringsKt.toIntOrNull(item) != null) {
              gaugeId = Integer.parseInt(item);
          } else {
              return "No Gauge ID column";
          }
      }
      index++;
    }


    if (rainfall == null) {
      return "Rainfall column empty";
    } else {
      if (date == null) {
        return "Couldn't extract date from date column";
      }
      // A line with only rainfall and date columns never reaches case 2, so time stays null and
      // this check supplies the message.
      if (time == null) {
        return "Couldn't extract time from time column";
      }
      if (gaugeId != null) {
        final int id = gaugeId;
        boolean gaugeExists = false;
        for (Gauge g : Gauges.gauges) {
          if (g.gaugeId == id) {
            gaugeExists = true;
            break;
          }
        }
        if (!gaugeExists) {
          for (Gauge g : importedGauges) {
            if (g.gaugeId == id) {
              gaugeExists = true;
              break;
            }
          }
        }

        if (!gaugeExists) {
          return "No gauges currently exists with ID: " + id;
        }

        // IDs continue from the count of existing plus imported readings, so with 10 existing and
        // 2 imported readings the new one gets ID 12.
        int nextReadingId = Readings.readings.size() + importedReadings.size();
        Reading record = new Reading(
                rainfall,
                date.getDayOfMonth(),
                date.getMonthValue(),
                date.getYear(),
                time.getHour(),
                time.getMinute(),
                notes,
                id,
                nextReadingId,
                Boolean.FALSE
        );
        importedReadings.add(record);
        return null;
      } else {
        return "No Gauge ID column";
      }
    }
  }

  public static boolean isHeaderLine(String line) {
    return (StringsKt.startsWith(line, "\"Gauge Name\",", false) || StringsKt.startsWith(line, "\"Max\",", false) || StringsKt.startsWith(line, "\"Color\",", false));
  }

  public static void importCsv(InputStream inputStream) throws IOException {
    // Try-with-resources closes both readers, and through them the given stream, whether reading
    // ends normally or throws.
    try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
         BufferedReader reader = new BufferedReader(inputStreamReader)) {

      String line = reader.readLine();
      int lineNumber = 0;

      // Set by a section's header line, cleared by an empty line
      boolean inGaugeSection = false;
      boolean inRainfallSection = false;

      while (line != null) {
        lineNumber++;
        boolean isEmpty = line.equals("\n") || line.equals("");
        // Header lines are never parsed as data; only the lines that follow them are.
        if (!isEmpty && !isHeaderLine(line) && !StringsKt.startsWith(line, "\"Rainfall\",", false)) {
          if (inGaugeSection) {
            String result = parseGaugeLine(line);
            ReportType type = ReportType.GAUGE;
            lineResults.add(new ReportLine(lineNumber, line, type, result));
            // The gauge flag drops after one line, so each gauge header admits a single gauge
            // line, while a rainfall section keeps taking lines until a blank line.
            inGaugeSection = false;
          }
          if (inRainfallSection) {
            String result = parseRainfallLine(line);
            ReportType type = ReportType.RAINFALL;
            lineResults.add(new ReportLine(lineNumber, line, type, result));
          }
        }

        if (isHeaderLine(line)) {
          inGaugeSection = true;
        }
        if (StringsKt.startsWith(line, "\"Rainfall\",", false)) {
          inRainfallSection = true;
        }

        if (isEmpty) {
          inGaugeSection = false;
          inRainfallSection = false;
        }

        line = reader.readLine();
      }
    }
  }

  /**
   * Removes at most one leading and one trailing quote, so a lone quote becomes empty; the second
   * length check keeps charAt from running on that empty string.
   */
  public static String stripQuotes(String item) {
    String result = item;
    if (result.length() == 0) {
      return result;
    }
    if (result.charAt(0) == '"') {
      result = result.substring(1, result.length());
    }
    if (result.length() == 0) {
      return result;
    }
    if (result.charAt(result.length() - 1) == '"') {
      result = result.substring(0, result.length() - 1);
    }
    return result;
  }
}
