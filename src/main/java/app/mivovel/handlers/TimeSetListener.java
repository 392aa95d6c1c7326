/*
 * Receives the hour and minute picked in ReadingEditActivity's TimePickerDialog, stores them as
 * the activity's time and relabels the time button to match.
 */
package app.mivovel.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.rainfall.DateFormats;

import eldalia.com.au.mivovel.activity.ReadingEditActivity;

import java.time.LocalTime;

/** Takes the time chosen in the reading editor's picker as the reading's time. */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final ReadingEditActivity activity;

   public TimeSetListener(ReadingEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
      // Seconds and nanoseconds come out as zero, so a picked time drops any seconds the earlier
      // time held.
      activity.time = LocalTime.of(hourOfDay, minute);
      activity.binding.timeButton.setText(DateFormats.formatTime(hourOfDay, minute));
   }
}
