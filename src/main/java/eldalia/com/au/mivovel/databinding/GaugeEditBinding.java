/*
 * Holds the gauge editor's views in final fields filled once by the constructor. These are the
 * save, cancel and delete buttons, the colour spinner, the NumberPicker for the maximum, metricTV,
 * the name and notes buttons, and the title text.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of the gauge editor (activity_gauge_edit). */
public final class GaugeEditBinding {
    public final ConstraintLayout root;
    public final ExtendedFloatingActionButton cancelButton;
    public final Spinner colorSpinner;
    public final ImageButton deleteButton;
    public final NumberPicker maxNumberPicker;
    public final TextView metricTV;
    public final Button nameButton;
    public final TextView newGaugeTitle;
    public final Button notesButton;
    public final ExtendedFloatingActionButton saveButton;

    /**
     * Parameters follow the field order, alphabetical after root; cancelButton and saveButton
     * share a type, so swapping them still compiles and callers must keep the order.
     */
    public GaugeEditBinding(ConstraintLayout root, ExtendedFloatingActionButton cancelButton, Spinner colorSpinner,
                            ImageButton deleteButton, NumberPicker maxNumberPicker, TextView metricTV, Button nameButton,
                            TextView newGaugeTitle, Button notesButton, ExtendedFloatingActionButton saveButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.colorSpinner = colorSpinner;
        this.deleteButton = deleteButton;
        this.maxNumberPicker = maxNumberPicker;
        this.metricTV = metricTV;
        this.nameButton = nameButton;
        this.newGaugeTitle = newGaugeTitle;
        this.notesButton = notesButton;
        this.saveButton = saveButton;
    }
}
