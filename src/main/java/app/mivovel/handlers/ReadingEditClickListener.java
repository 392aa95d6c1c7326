/*
 * Handles each button of the reading editor on ReadingEditActivity, with the kind code choosing
 * the action. The save kind builds a rainfall value from either the text field or the two number
 * pickers, depending on the input mode setting. It then inserts a new reading or updates the
 * existing one in SQLite, and finishes the activity. The date and time kinds open system pickers
 * seeded from the activity's date and time fields. The notes and rain kinds open input dialogs
 * bound to the buttons whose text the save kind reads later. Delete and save state are shared
 * through the activity's reading, date, time, selectedGauge, settings and binding fields.
 */
package app.mivovel.handlers;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Button;

import app.rain.Gauge;
import app.rain.RainDatabase;
import app.rain.Reading;
import app.rain.Readings;

import eldalia.com.au.mivovel.R;
import eldalia.com.au.mivovel.activity.ReadingEditActivity;
import eldalia.com.au.mivovel.model.Settings;

import kotlin.text.StringsKt;

import dialogs.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import eldalia.com.au.mivovel.databinding.ReadingEditBinding;

import util.AppHelpers;

public final class ReadingEditClickListener implements View.OnClickListener {
   public final int kind;
   public final ReadingEditActivity activity;

   public ReadingEditClickListener(ReadingEditActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ReadingEditActivity activity = this.activity;
      switch(this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // This click only asks for confirmation. The delete is left to the positive button's
         // listener.
         new AlertDialog.Builder(activity).setTitle("Delete Reading?")
               .setMessage("Are you sure you want to delete this Reading?")
               .setPositiveButton(activity.getString(R.string.delete), new ConfirmActionListener(activity, 2))
               .setNeutralButton(activity.getString(R.string.cancel), new DialogCancelListener(4)).show();
         return;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Settings settings = activity.settings;
         if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
         }
         double rainfall;
         // In text mode the rain button's text is parsed. Text such as "12.5" gives 12.5, while
         // empty or unparsable text saves 0.0 and raises no error.
         if (Intrinsics.areEqual(settings.inputMode, "inputText")) {
            ReadingEditBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            Double parsed = StringsKt.toDoubleOrNull(binding.rainFallEditButton.getText().toString());
            rainfall = parsed != null ? parsed.doubleValue() : 0.0;
         } else {
            ReadingEditBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            double whole = binding.numberPicker.getValue();
            ReadingEditBinding fractionBinding = activity.binding;
            if (fractionBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            double fraction = fractionBinding.fractionPicker.getValue();
            Settings pickerSettings = activity.settings;
            if (pickerSettings == null) {
               Intrinsics.throwUninitializedPropertyAccessException("settings");
               throw null;
            }
            // In picker mode the fraction picker is scaled down and added to the whole part. With
            // whole 12 and fraction 5, a decimalPlaces of "two" gives 12.05. Any other
            // decimalPlaces value gives 12.5.
            rainfall = fraction / (Intrinsics.areEqual(pickerSettings.decimalPlaces, "two") ? 100 : 10) + whole;
         }
         Reading reading = activity.reading;
         // With no reading loaded, a new one is created from the date, time, notes and selected
         // gauge.
         if (reading == null) {
            int dayOfMonth = activity.date.getDayOfMonth();
            int monthValue = activity.date.getMonthValue();
            int year = activity.date.getYear();
            int hour = activity.time.getHour();
            int minute = activity.time.getMinute();
            ReadingEditBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String notes = binding.notesButton.getText().toString();
            Gauge selectedGauge = activity.selectedGauge;
            if (selectedGauge == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectedGauge");
               throw null;
            }
            int gaugeId = selectedGauge.gaugeId;
            Reading newReading = new Reading(rainfall, dayOfMonth, monthValue, year, hour, minute, notes, gaugeId, null, 768);
            // The new reading is added to the in-memory list before it is written to the database.
            Readings.readings.add(newReading);
            Context applicationContext = activity.getApplicationContext();
            // A fresh helper is opened for this single insert, and the database is closed right
            // after it.
            SQLiteDatabase database = new RainDatabase(applicationContext).getWritableDatabase();
            database.insert("readings", null, RainDatabase.readingValues(newReading));
            database.close();
         } else {
            // When editing, fields are set in place on the loaded Reading object. Anything else
            // holding that same object sees the changes before the database update.
            reading.rainfall = rainfall;
            reading.day = activity.date.getDayOfMonth();
            Reading current = activity.reading;
            Intrinsics.checkNotNull(current);
            current.month = activity.date.getMonthValue();
            current = activity.reading;
            Intrinsics.checkNotNull(current);
            current.year = activity.date.getYear();
            current = activity.reading;
            Intrinsics.checkNotNull(current);
            current.hour = activity.time.getHour();
            current = activity.reading;
            Intrinsics.checkNotNull(current);
            current.minute = activity.time.getMinute();
            current = activity.reading;
            Intrinsics.checkNotNull(current);
            ReadingEditBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String notes = binding.notesButton.getText().toString();
            Intrinsics.checkNotNullParameter(notes, "<set-?>");
            current.readingNotes = notes;
            current = activity.reading;
            Intrinsics.checkNotNull(current);
            Gauge selectedGauge = activity.selectedGauge;
            if (selectedGauge == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectedGauge");
               throw null;
            }
            current.readingGaugeId = selectedGauge.gaugeId;
            Context applicationContext = activity.getApplicationContext();
            SQLiteOpenHelper helper = new RainDatabase(applicationContext);
            String[] whereArgs = new String[1];
            Reading saved = activity.reading;
            Intrinsics.checkNotNull(saved);
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            ContentValues values = RainDatabase.readingValues(saved);
            whereArgs[0] = String.valueOf(saved.readingId);
            // The row is matched on its id, passed as a string bind argument.
            writableDatabase.update("readings", values, "id =? ", whereArgs);
            writableDatabase.close();
         }
         // The keyboard is hidden before finish, on both the insert path and the update path.
         AppHelpers.hideKeyboard(activity);
         activity.finish();
         return;
      }
      case 2: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         AppHelpers.hideKeyboard(activity);
         activity.finish();
         return;
      }
      case 3: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         DateSetListener listener = new DateSetListener(activity);
         int year = activity.date.getYear();
         // DatePickerDialog months are zero-based
         int month = activity.date.getMonthValue() - 1;
         int dayOfMonth = activity.date.getDayOfMonth();
         // The dialog opens on the activity's current date. The date picked is handled by
         // DateSetListener, not here.
         new DatePickerDialog(activity, listener, year, month, dayOfMonth).show();
         return;
      }
      case 4: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         TimeSetListener listener = new TimeSetListener(activity);
         int hour = activity.time.getHour();
         int minute = activity.time.getMinute();
         // The final true makes the picker show 24-hour time.
         new TimePickerDialog(activity, listener, hour, minute, true).show();
         return;
      }
      case 5: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ReadingEditBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         Button notesButton = binding.notesButton;
         Intrinsics.checkNotNullExpressionValue(notesButton, "notesButton");
         String title = activity.getString(R.string.notes);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         // The save kind later reads the notes button's text, so whatever this dialog puts there
         // is what gets stored.
         DialogUtils.showInputDialog(notesButton, activity, title, false, false);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ReadingEditBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         Button rainButton = binding.rainFallEditButton;
         Intrinsics.checkNotNullExpressionValue(rainButton, "rainFallEditButton");
         String title = activity.getString(R.string.rain);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         // The save kind parses this button's text in text mode, so the dialog's result becomes
         // the rainfall value.
         DialogUtils.showInputDialog(rainButton, activity, title, true, true);
         return;
      }
      }
   }
}
