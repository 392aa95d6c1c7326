/*
 * Offers one static helper that shows an AlertDialog around an EditText; the Button's label is
 * both the starting text and the place where the OK result is written.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import eldalia.com.au.mivovel.R;

/** Text entry dialogs whose result is kept as a button's label. */
public final class DialogUtils {
    /**
     * The private constructor keeps the class from being instantiated, since it only holds the
     * static helper.
     */
    private DialogUtils() {
    }

    /**
     * Shows a dialog titled title with an EditText holding the button's label; OK puts the entered
     * text on the button, Cancel leaves it. singleLine keeps the entry to one line (a name),
     * otherwise it may span lines (notes); numeric asks for a decimal number (rainfall).
     */
    public static void showInputDialog(Button button, Context context, String title, boolean singleLine, boolean numeric) {
        EditText input = new EditText(context);
        // numeric is checked first, so it wins over singleLine when both are true; the decimal
        // flag allows a point but not a minus sign.
        if (numeric) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (singleLine) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        input.setText(button.getText());
        new AlertDialog.Builder(context).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> button.setText(input.getText().toString()))
                .setNegativeButton(R.string.cancel, null).show();
    }
}
