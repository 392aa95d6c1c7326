/*
 * Inflates a single reading row and keeps its one text view, found once by id. The parent and
 * attach flag pass unchanged to LayoutInflater, so a list adapter calls inflate with
 * attachToParent false.
 */
package eldalia.com.au.mivovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eldalia.com.au.mivovel.R;

/** View binding of a day's reading row (recording_cell). */
public final class RecordingCellBinding {
    private final View root;
    public final TextView rainfallCell;

    private RecordingCellBinding(View root) {
        this.root = root;
        rainfallCell = root.findViewById(R.id.rainfallCell);
    }

    public static RecordingCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RecordingCellBinding(inflater.inflate(R.layout.recording_cell, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
