/*
 * Holds the export screen's views in final fields filled once by the constructor: the toolbar and
 * title, the gauge spinner, the import, export and info buttons, and filePathText, which
 * ImportResultCallback also writes.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/** View binding of the export screen (activity_export). */
public final class ExportBinding {
    public final LinearLayout root;
    public final Button exportButton;
    public final Toolbar exportToolbar;
    public final TextView filePathText;
    public final Spinner gaugeSpinner;
    public final Button importButton;
    public final ImageButton infoButton;
    /**
     * This binding has no getRoot, so root is read directly.
     */
    public final TextView titleView;

    /**
     * Parameters follow the field order, which is alphabetical after root; the three Buttons
     * passed out of order would still compile.
     */
    public ExportBinding(LinearLayout root, Button exportButton, Toolbar exportToolbar, TextView filePathText,
                         Spinner gaugeSpinner, Button importButton, ImageButton infoButton, TextView titleView) {
        this.root = root;
        this.exportButton = exportButton;
        this.exportToolbar = exportToolbar;
        this.filePathText = filePathText;
        this.gaugeSpinner = gaugeSpinner;
        this.importButton = importButton;
        this.infoButton = infoButton;
        this.titleView = titleView;
    }
}
