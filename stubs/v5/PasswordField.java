// Stand-in for Material's internal password-toggle end icon delegate, as far as ClickDispatcher's
// last kind calls it.
package v5;

import android.widget.EditText;

public class PasswordField {
    public EditText input;

    public void notifyTextChanged() {
    }
}
