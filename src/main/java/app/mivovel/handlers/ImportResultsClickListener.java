/*
 * Handles the two buttons on the import results screen. Kind 0 empties the static import cache and
 * closes the activity. Any other kind shows a confirmation dialog whose message gives the counts
 * held in the static lists of RainfallCsvImporter.
 */
package app.mivovel.handlers;

import android.app.AlertDialog;
import android.view.View;

import app.rainfall.RainfallCsvImporter;

import eldalia.com.au.mivovel.R;
import eldalia.com.au.mivovel.activity.ImportResultsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImportResultsClickListener implements View.OnClickListener {
   public final int kind;
   public final ImportResultsActivity activity;

   public ImportResultsClickListener(ImportResultsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ImportResultsActivity activity = this.activity;
      switch(this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The cache is cleared before finish, so the import lists are already empty when the
         // activity closes.
         ImportResultsActivity.clearImportCache();
         activity.finish();
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Both counts are read when the button is clicked. With 3 gauges and 40 readings in the
         // lists, the message asks to create "3 new gauges and 40 new rainfalls".
         int gaugeCount = RainfallCsvImporter.importedGauges.size();
         int rainfallCount = RainfallCsvImporter.importedReadings.size();
         // This click only shows the dialog and writes nothing. Any saving is left to the listener
         // on the positive button.
         new AlertDialog.Builder(activity).setTitle("Save New Data?")
               .setMessage("Are you sure you want create " + gaugeCount + " new gauges and " + rainfallCount
               + " new rainfalls?").setPositiveButton(activity.getString(R.string.save), new ConfirmActionListener(activity, 1))
               .setNeutralButton(activity.getString(R.string.cancel), new DialogCancelListener(3)).show();
         return;
      }
      }
   }
}
