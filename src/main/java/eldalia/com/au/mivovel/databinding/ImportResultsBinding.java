/*
 * Keeps the import results screen's views in final fields that the constructor sets once. Nothing
 * here inflates a layout or checks an argument, so a null passed in stays null, and callers look
 * the views up themselves before handing them over.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of the import results screen (activity_import_results). */
public final class ImportResultsBinding {
    public final ConstraintLayout root;
    public final ExtendedFloatingActionButton cancelButton;
    public final TextView newGauges;
    public final TextView newRainfalls;
    public final TextView newReadingTitle;
    public final ListView resultsListView;
    public final ExtendedFloatingActionButton saveButton;
    public final Toolbar toolbarEdit;

    /**
     * Arguments go by position only, and several share a type: two ExtendedFloatingActionButtons
     * (cancel and save) and three TextViews in a row. Swapping any of them still compiles but
     * wires the wrong view.
     */
    public ImportResultsBinding(ConstraintLayout root, ExtendedFloatingActionButton cancelButton, TextView newGauges,
                                TextView newRainfalls, TextView newReadingTitle, ListView resultsListView,
                                ExtendedFloatingActionButton saveButton, Toolbar toolbarEdit) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.newGauges = newGauges;
        this.newRainfalls = newRainfalls;
        this.newReadingTitle = newReadingTitle;
        this.resultsListView = resultsListView;
        this.saveButton = saveButton;
        this.toolbarEdit = toolbarEdit;
    }
}
