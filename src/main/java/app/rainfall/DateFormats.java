/*
 * Formats and compares calendar values for the rainfall code. The importer parses time and date
 * columns with the two shared patterns, and the helpers build display strings from separate
 * integer fields or from a LocalDate.
 */
package app.rainfall;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public abstract class DateFormats {

  public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm:ss");
  public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy");

  public static String formatDate(int day, int month, int year) {
    return day + " " + monthAbbreviation(month) + " " + year;
  }

  /**
   * Each part is padded to two digits, so hour 9 and minute 5 give "09:05".
   */
  public static String formatTime(int hour, int minute) {
    String hours = String.format("%02d", hour);
     String minutes = String.format("%02d", minute);
     return hours + ":" + minutes;
  }

  public static String monthAbbreviation(int month) {
    switch (month) {
      case 1: return "JAN";
      case 2: return "FEB";
      case 3: return  "MAR";
      case 4: return  "APR";
      case 5: return "MAY";
      case 6: return "JUN";
      case 7: return "JUL";
      case 8: return "AUG";
      case 9: return "SEP";
      case 10: return "OCT";
      case 11: return "NOV";
      case 12: return "DEC";
    }
    // Any month outside 1 to 12 falls through to an empty string, so formatDate(3, 13, 2020) gives
    // "3  2020".
    return "";
  }

  public static String formatMonthYear(LocalDate date) {
    String month = monthAbbreviation(date.getMonthValue());
    String year = date.format(DateTimeFormatter.ofPattern("yyyy"));
    return month + " " + year;
  }

  public static boolean isSameMonth(LocalDate date1, LocalDate date2) {
    // Comparing the month alone would match March 2020 with March 2021, so the year is checked
    // too.
    return date1.getMonth() == date2.getMonth() && date1.getYear() == date2.getYear();
  }

}
