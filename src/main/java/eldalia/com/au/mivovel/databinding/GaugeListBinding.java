/*
 * Holds the gauge list screen's views in public mutable fields that stay null until a caller
 * assigns them; nothing here inflates a layout or looks up a view.
 */
package eldalia.com.au.mivovel.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of activity_gauge_list; GaugeListActivity fills the fields after its lookups.
 */
public final class GaugeListBinding {
    public LinearLayout rootView;
    public ListView gaugeListView;
    public ImageView icon;
    public ConstraintLayout mainToolbar;
    public FloatingActionButton newGaugeButton;
}
