package app.mivovel.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;

import eldalia.com.au.mivovel.R;
import eldalia.com.au.mivovel.activity.GaugeEditActivity;

import dialogs.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.RainDatabase;

/**
 * contains listeners for buttons in GaugeEditActivity
 */
public final class GaugeEditActionListener implements View.OnClickListener {
    public final int action;
    public final GaugeEditActivity activity;

    public GaugeEditActionListener(GaugeEditActivity gaugeEditActivity, int action) {
        this.action = action;
        this.activity = gaugeEditActivity;
    }

    /**
     * action selects the button: 0 delete, 1 done, 2 cancel, 3 name, anything else notes.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {//delete button
                GaugeEditActivity gaugeEditActivity = this.activity;
                Intrinsics.checkNotNullParameter(gaugeEditActivity, "this$0");
                // checkNotNull throws a NullPointerException if delete is pressed while creating a
                // new gauge.
                Gauge selectedGauge = gaugeEditActivity.selectedGauge;
                Intrinsics.checkNotNull(selectedGauge);
                // Gauge id 0 is always refused. Any other id gets a confirmation dialog whose
                // Delete button runs ConfirmActionListener mode 0, which performs the deletion.
                if (selectedGauge.gaugeId == 0) {//if this is the default 0th gauge, it can't be deleted
                    new AlertDialog.Builder(gaugeEditActivity).setTitle("Gauge 1 (Default Gauge) cannot be deleted").setMessage("Gauge name, notes, color and max can all be modified").setNeutralButton(gaugeEditActivity.getString(R.string.cancel), new DialogCancelListener(1)).show();
                } else {
                    //confirmation dialog
                    new AlertDialog.Builder(gaugeEditActivity).setTitle("Delete Gauge?").setMessage("Are you sure you want to delete this gauge? All Recordings for this gauge will be deleted.").setPositiveButton(gaugeEditActivity.getString(R.string.delete), new ConfirmActionListener(gaugeEditActivity, 0)).setNeutralButton(gaugeEditActivity.getString(R.string.cancel), new DialogCancelListener(2)).show();
                }
                return;
            }
            case 1://done button
            {
                GaugeEditActivity gaugeEditActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(gaugeEditActivity2, "this$0");
                // A null selectedGauge means this screen is creating a gauge rather than editing
                // one.
                if (gaugeEditActivity2.selectedGauge == null) {
                    // Name and notes are read back from the button labels, so the text the input
                    // dialogs left there is what gets stored.
                    Gauge newGauge = new Gauge(gaugeEditActivity2.binding.nameButton.getText().toString(), gaugeEditActivity2.binding.notesButton.getText().toString(), gaugeEditActivity2.binding.maxNumberPicker.getValue(), gaugeEditActivity2.selectedColor, 0, 48);

                    // The new gauge goes into both the shared Gauges list and the gauges table.
                    Gauges.gauges.add(newGauge);
                    Context applicationContext = gaugeEditActivity2.getApplicationContext();
                    RainDatabase rainDatabase = new RainDatabase(applicationContext);
                    SQLiteDatabase database = rainDatabase.getWritableDatabase();
                    database.insert("gauges", null, RainDatabase.gaugeValues(newGauge));
                    database.close();
                } else {
                    // The shared Gauge object is changed in place, so anything holding it sees the
                    // new values before the table is updated.
                    Gauge selectedGauge2 = gaugeEditActivity2.selectedGauge;
                    Intrinsics.checkNotNull(selectedGauge2);
                    String name = gaugeEditActivity2.binding.nameButton.getText().toString();
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    selectedGauge2.name = name;
                    Gauge gauge4 = gaugeEditActivity2.selectedGauge;
                    Intrinsics.checkNotNull(gauge4);
                    String notes = gaugeEditActivity2.binding.notesButton.getText().toString();
                    Intrinsics.checkNotNullParameter(notes, "<set-?>");
                    gauge4.notes = notes;
                    Gauge gauge5 = gaugeEditActivity2.selectedGauge;
                    Intrinsics.checkNotNull(gauge5);
                    gauge5.max = gaugeEditActivity2.binding.maxNumberPicker.getValue();
                    Gauge gauge6 = gaugeEditActivity2.selectedGauge;
                    Intrinsics.checkNotNull(gauge6);
                    gauge6.color = gaugeEditActivity2.selectedColor;

                    Context applicationContext = gaugeEditActivity2.getApplicationContext();
                    RainDatabase rainDatabase = new RainDatabase(applicationContext);
                    Gauge foundGauge = gaugeEditActivity2.selectedGauge;
                    Intrinsics.checkNotNull(foundGauge);
                    SQLiteDatabase database2 = rainDatabase.getWritableDatabase();
                    String[] whereValue = {String.valueOf(foundGauge.gaugeId)};
                    // The row is matched on gaugeId, and every column is rewritten from
                    // gaugeValues.
                    database2.update("gauges", RainDatabase.gaugeValues(foundGauge), "id =? ", whereValue);
                    database2.close();
                }
                // Both branches write first and then close the screen. Cancel closes without
                // writing anything.
                gaugeEditActivity2.finish();
                return;
            }
            case 2: {//cancel button
                GaugeEditActivity gaugeEditActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(gaugeEditActivity3, "this$0");
                gaugeEditActivity3.finish();
                return;
            }
            case 3: //name
            {
                GaugeEditActivity gaugeEditActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(gaugeEditActivity4, "this$0");
                Button nameButton = gaugeEditActivity4.binding.nameButton;
                Intrinsics.checkNotNullExpressionValue(nameButton, "nameButton");
                String title = gaugeEditActivity4.getString(R.string.name);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Done reads the name from this button's label, so the label holds the value until
                // it is saved.
                DialogUtils.showInputDialog(nameButton, gaugeEditActivity4, title, true, false);
                return;
            }
            default: {//notes
                GaugeEditActivity gaugeEditActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(gaugeEditActivity5, "this$0");
                Button notesButton = gaugeEditActivity5.binding.notesButton;
                Intrinsics.checkNotNullExpressionValue(notesButton, "notesButton");
                String title = gaugeEditActivity5.getString(R.string.notes);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Like the name, notes are stored through the button label that Done reads.
                DialogUtils.showInputDialog(notesButton, gaugeEditActivity5, title, false, false);
            }
        }
    }
}
