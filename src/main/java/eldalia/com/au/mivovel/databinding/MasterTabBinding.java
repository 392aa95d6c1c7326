/*
 * Inflates the main screen layout and looks up each named child once, keeping the results in final
 * fields so callers reach the views without searching again. The only way in is inflate, which
 * builds the tree and hands its root to the private constructor.
 */
package eldalia.com.au.mivovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import eldalia.com.au.mivovel.R;

/** View binding of the main screen (activity_master_tab). */
public final class MasterTabBinding {
    private final View root;
    public final ConstraintLayout mainToolbar;
    public final Button settingsButton;
    public final ImageButton previousMonthButton;
    public final TextView titleText;
    public final ImageButton nextMonthButton;
    public final Button exportButton;
    public final Spinner homeSpinner;
    public final TabLayout tabMasterLayout;
    public final ViewPager2 masterViewPager;
    public final ConstraintLayout listAdConstraint;
    public final AdView adView;

    /**
     * findViewById returns null for an id that is absent from the inflated tree, and that field
     * then stays null for the life of the binding; nothing here checks.
     */
    private MasterTabBinding(View root) {
        this.root = root;
        mainToolbar = root.findViewById(R.id.mainToolbar);
        settingsButton = root.findViewById(R.id.settingsButton);
        previousMonthButton = root.findViewById(R.id.previousMonthButton);
        titleText = root.findViewById(R.id.titleText);
        nextMonthButton = root.findViewById(R.id.nextMonthButton);
        exportButton = root.findViewById(R.id.exportButton);
        homeSpinner = root.findViewById(R.id.homeSpinner);
        tabMasterLayout = root.findViewById(R.id.tabMasterLayout);
        masterViewPager = root.findViewById(R.id.masterViewPager);
        listAdConstraint = root.findViewById(R.id.listAdConstraint);
        adView = root.findViewById(R.id.adView);
    }

    public static MasterTabBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the tree belongs to no container, so the
        // caller must set getRoot() as its content view for these views to appear.
        return new MasterTabBinding(inflater.inflate(R.layout.activity_master_tab, null, false));
    }

    public View getRoot() {
        return root;
    }
}
