// Stand-in for Material's package-private password-toggle end icon delegate, as far as
// ClickDispatcher's last kind calls it.
package textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText input;

    public void notifyTextChanged() {
    }
}
