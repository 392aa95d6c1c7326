/*
 * Inflates the reading editor layout with no parent and looks up its toolbar, gauge spinner, two
 * number pickers and buttons once by id into final fields. Callers go through inflate, then set
 * getRoot() as the screen's content.
 */
package eldalia.com.au.mivovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import eldalia.com.au.mivovel.R;

/** View binding of the reading editor (activity_reading_edit). */
public final class ReadingEditBinding {
    private final View root;
    public final Toolbar toolbar;
    public final Button dateButton;
    public final Button timeButton;
    public final Spinner gaugeSpinner;
    public final NumberPicker numberPicker;
    public final NumberPicker fractionPicker;
    public final Button rainFallEditButton;
    public final Button notesButton;
    public final Button deleteButton;
    public final Button saveButton;
    public final Button closeButton;

    /**
     * Any id missing from the layout leaves its field null, and nothing here checks for that.
     */
    private ReadingEditBinding(View root) {
        this.root = root;
        // This is the one lookup whose field name differs from its id: the field toolbar is found
        // under readingToolbar, so renaming either side must keep that id.
        toolbar = root.findViewById(R.id.readingToolbar);
        dateButton = root.findViewById(R.id.dateButton);
        timeButton = root.findViewById(R.id.timeButton);
        gaugeSpinner = root.findViewById(R.id.gaugeSpinner);
        numberPicker = root.findViewById(R.id.numberPicker);
        fractionPicker = root.findViewById(R.id.fractionPicker);
        rainFallEditButton = root.findViewById(R.id.rainFallEditButton);
        notesButton = root.findViewById(R.id.notesButton);
        deleteButton = root.findViewById(R.id.deleteButton);
        saveButton = root.findViewById(R.id.saveButton);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static ReadingEditBinding inflate(LayoutInflater inflater) {
        return new ReadingEditBinding(inflater.inflate(R.layout.activity_reading_edit, null, false));
    }

    public View getRoot() {
        return root;
    }
}
