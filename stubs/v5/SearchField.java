// Stand-in for Material's internal clear-text end icon delegate, as far as ClickDispatcher kind 4
// calls it.
package v5;

import android.widget.EditText;

public class SearchField {
    public EditText editText;

    public void onTextCleared() {
    }
}
