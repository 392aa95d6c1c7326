package app.mivovel.handlers;

import android.content.DialogInterface;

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
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                return;
            }
            case 4: {
                return;
            }
            default: {
                dialogInterface.cancel();
            }
        }
    }
}
