/*
 * Inflates gauge_cell and looks up its icon, name and rainfall views once, so a list row binds
 * them by field. The constructor is private, so inflate is the way to build one.
 */
package eldalia.com.au.mivovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eldalia.com.au.mivovel.R;

/**
 * View binding of gauge_cell: one row of the gauge list.
 */
public final class GaugeCellBinding {
    public final LinearLayout root;
    public final ImageView gaugeIcon;
    public final TextView listGaugeName;
    public final TextView listGaugeRainfall;

    private GaugeCellBinding(LinearLayout root, ImageView gaugeIcon, TextView listGaugeName, TextView listGaugeRainfall) {
        this.root = root;
        this.gaugeIcon = gaugeIcon;
        this.listGaugeName = listGaugeName;
        this.listGaugeRainfall = listGaugeRainfall;
    }

    /**
     * attachToParent is passed straight to LayoutInflater.inflate; when true, inflate returns the
     * parent rather than the cell, and the LinearLayout cast then applies to the parent.
     */
    public static GaugeCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gauge_cell, parent, attachToParent);
        return new GaugeCellBinding((LinearLayout) root, (ImageView) root.findViewById(R.id.gaugeIcon),
                (TextView) root.findViewById(R.id.listGaugeName), (TextView) root.findViewById(R.id.listGaugeRainfall));
    }
}
