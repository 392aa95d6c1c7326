/*
 * Forwards to findViewById on root, so an id missing from that tree yields null; the private
 * constructor blocks instances.
 */
package eldalia.com.au.mivovel.databinding;

import android.view.View;

/** Looks up a binding's child view by id, as AndroidX view binding does. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
