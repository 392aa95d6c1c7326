// Stand-in for Material's package-private clear-text end icon delegate, as far as
// ClickDispatcher kind 4 calls it.
package textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;

    public void onTextCleared() {
    }
}
