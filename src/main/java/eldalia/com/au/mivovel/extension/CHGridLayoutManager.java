/*
 * A seven-column grid whose canScrollVertically always returns false, so the RecyclerView will not
 * scroll it vertically.
 */
package eldalia.com.au.mivovel.extension;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CHGridLayoutManager extends GridLayoutManager {

    public CHGridLayoutManager(Context context) {
        super(context, 7);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
