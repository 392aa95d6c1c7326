/*
 * Receives the date picked in ReadingEditActivity's DatePickerDialog, stores it as the activity's
 * date and relabels the date button to match.
 */
package app.mivovel.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.rainfall.DateFormats;

import eldalia.com.au.mivovel.activity.ReadingEditActivity;

import java.time.LocalDate;

/** Takes the date chosen in the reading editor's picker as the reading's date. */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
   public final ReadingEditActivity activity;

   public DateSetListener(ReadingEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      // The picker's months are zero-based, LocalDate's start at 1.
      activity.date = LocalDate.of(year, month + 1, dayOfMonth);
      // DateFormats.formatDate takes day, month and year in that order, with the month already
      // made one-based.
      activity.binding.dateButton.setText(DateFormats.formatDate(dayOfMonth, month + 1, year));
   }
}
