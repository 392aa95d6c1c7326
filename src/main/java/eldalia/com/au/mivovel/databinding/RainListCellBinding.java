/*
 * Inflates one recording list row and looks up its three text lines once by id, so an adapter can
 * fill a row without searching again.
 */
package eldalia.com.au.mivovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eldalia.com.au.mivovel.R;

/** View binding of a recording list row (rain_list_cell). */
public final class RainListCellBinding {
    private final View root;
    public final TextView listCellLine1;
    public final TextView listCellLine2;
    public final TextView listCellLine3;

    private RainListCellBinding(View root) {
        this.root = root;
        listCellLine1 = root.findViewById(R.id.listCellLine1);
        listCellLine2 = root.findViewById(R.id.listCellLine2);
        listCellLine3 = root.findViewById(R.id.listCellLine3);
    }

    /**
     * The parent and flag go straight to LayoutInflater. With attachToParent false, the row is
     * sized against the parent but not added to it, which is how a list adapter must call this.
     */
    public static RainListCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RainListCellBinding(inflater.inflate(R.layout.rain_list_cell, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
