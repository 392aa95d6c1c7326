/*
 * Keeps the recording list page's root, list and add button in final fields. The caller does the
 * inflating and the lookups, and the constructor stores what it is given, nulls included.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of the recording list page (fragment_list). */
public final class ListFragmentBinding {
    public final LinearLayout root;
    public final FloatingActionButton newRecordingButtonList;
    public final ListView rainFallListView;

    public ListFragmentBinding(LinearLayout root, FloatingActionButton newRecordingButtonList, ListView rainFallListView) {
        this.root = root;
        this.newRecordingButtonList = newRecordingButtonList;
        this.rainFallListView = rainFallListView;
    }
}
