/*
 * Handles the gauge edit screen's buttons, chosen by action: 0 delete, 1 done, 2 cancel, 3 name,
 * and any other value notes. Done either creates a gauge when none is selected or copies the form
 * into the selected one, keeping Gauges.gauges and the gauges table in step, and then closes the
 * screen. Delete only asks for confirmation; the removal itself runs in ConfirmActionListener with
 * kind 0. Name and notes hand their button to DialogUtils.showInputDialog, and Done later reads
 * the name and notes from those buttons' text.
 */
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
    /**
     * Fixed at construction, so each button gets its own listener instance.
     */
    public final int action;
    public final GaugeEditActivity activity;

    public GaugeEditActionListener(GaugeEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {//delete button
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Gauge selectedGauge = activity.selectedGauge;
                Intrinsics.checkNotNull(selectedGauge);
                // Because of this check, ConfirmActionListener's gauge removal is never offered
                // for id 0.
                if (selectedGauge.gaugeId == 0) {//if this is the default 0th gauge, it can't be deleted
                    new AlertDialog.Builder(activity).setTitle("Gauge 1 (Default Gauge) cannot be deleted").setMessage("Gauge name, notes, color and max can all be modified").setNeutralButton(activity.getString(R.string.cancel), new DialogCancelListener(1)).show();
                } else {
                    //confirmation dialog
                    new AlertDialog.Builder(activity).setTitle("Delete Gauge?").setMessage("Are you sure you want to delete this gauge? All Recordings for this gauge will be deleted.").setPositiveButton(activity.getString(R.string.delete), new ConfirmActionListener(activity, 0)).setNeutralButton(activity.getString(R.string.cancel), new DialogCancelListener(2)).show();
                }
                return;
            }
            case 1://done button
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null selectedGauge means the screen was opened to add a gauge.
                if (activity.selectedGauge == null) {
                    // Name, notes, max and colour come from the form; the trailing arguments are
                    // the same fixed values for every new gauge.
                    Gauge newGauge = new Gauge(activity.binding.nameButton.getText().toString(), activity.binding.notesButton.getText().toString(), activity.binding.maxNumberPicker.getValue(), activity.selectedColor, 0, 48);

                    // The new gauge joins the in-memory list before its row is inserted.
                    Gauges.gauges.add(newGauge);
                    Context applicationContext = activity.getApplicationContext();
                    RainDatabase rainDatabase = new RainDatabase(applicationContext);
                    SQLiteDatabase database = rainDatabase.getWritableDatabase();
                    database.insert("gauges", null, RainDatabase.gaugeValues(newGauge));
                    database.close();
                } else {
                    // Editing changes the selected object in place, field by field, before a
                    // single update writes them all.
                    Gauge selectedGauge2 = activity.selectedGauge;
                    Intrinsics.checkNotNull(selectedGauge2);
                    String name = activity.binding.nameButton.getText().toString();
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    selectedGauge2.name = name;
                    Gauge gauge4 = activity.selectedGauge;
                    Intrinsics.checkNotNull(gauge4);
                    String notes = activity.binding.notesButton.getText().toString();
                    Intrinsics.checkNotNullParameter(notes, "<set-?>");
                    gauge4.notes = notes;
                    Gauge gauge5 = activity.selectedGauge;
                    Intrinsics.checkNotNull(gauge5);
                    gauge5.max = activity.binding.maxNumberPicker.getValue();
                    Gauge gauge6 = activity.selectedGauge;
                    Intrinsics.checkNotNull(gauge6);
                    gauge6.color = activity.selectedColor;

                    Context applicationContext = activity.getApplicationContext();
                    RainDatabase rainDatabase = new RainDatabase(applicationContext);
                    Gauge foundGauge = activity.selectedGauge;
                    Intrinsics.checkNotNull(foundGauge);
                    SQLiteDatabase database2 = rainDatabase.getWritableDatabase();
                    String[] whereValue = {String.valueOf(foundGauge.gaugeId)};
                    // The row is matched by gaugeId; if no row matches, the update writes nothing.
                    database2.update("gauges", RainDatabase.gaugeValues(foundGauge), "id =? ", whereValue);
                    database2.close();
                }
                // Reached after either branch's database call, so the screen closes only once the
                // write has been issued.
                activity.finish();
                return;
            }
            case 2: {//cancel button
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Leaves without writing; form edits are dropped, since fields are copied to the
                // gauge only by Done.
                activity.finish();
                return;
            }
            case 3: //name
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Button nameButton = activity.binding.nameButton;
                Intrinsics.checkNotNullExpressionValue(nameButton, "nameButton");
                String title = activity.getString(R.string.name);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The name dialog passes true where the notes dialog passes false as the first
                // flag; both pass false for the second.
                DialogUtils.showInputDialog(nameButton, activity, title, true, false);
                return;
            }
            // Any action other than 0 to 3, including negative values, opens the notes dialog.
            default: {//notes
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Button notesButton = activity.binding.notesButton;
                Intrinsics.checkNotNullExpressionValue(notesButton, "notesButton");
                String title = activity.getString(R.string.notes);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                DialogUtils.showInputDialog(notesButton, activity, title, false, false);
            }
        }
    }
}
