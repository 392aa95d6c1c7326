package app.mivovel.handlers;

import android.content.DialogInterface;

import eldalia.com.au.mivovel.activity.ExportActivity;
import eldalia.com.au.mivovel.activity.GaugeEditActivity;
import eldalia.com.au.mivovel.activity.ImportResultsActivity;
import eldalia.com.au.mivovel.activity.ReadingEditActivity;

/**
 * Handler for Cancel, Done and Neutral buttons. kind only records which screen built it. Modes 0
 * to 4 do nothing and rely on the AlertDialog dismissing itself. Any other value calls cancel(),
 * which also fires the dialog's cancel listener.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // only the default mode cancels the dialog explicitly
        switch (kind) {
            case 0: {
                int i = ExportActivity.NO_SELECTION;
                return;
            }
            case 1: {
                int i2 = GaugeEditActivity.DEFAULT_COLOR_INDEX;
                return;
            }
            case 2: {
                int i3 = GaugeEditActivity.DEFAULT_COLOR_INDEX;
                return;
            }
            case 3: {
                int i4 = ImportResultsActivity.DEFAULT_FLAG;
                return;
            }
            case 4: {
                int i5 = ReadingEditActivity.EDIT_INDEX;
                return;
            }
            default: {
                dialogInterface.cancel();
            }
        }
    }
}
