/*
 * Shows the list of gauges. onCreate inflates the layout, checks four required children, fills the
 * binding's fields and wires the new-gauge button. onResume rebuilds the list each time the screen
 * comes back, showing only gauges whose deleted flag is exactly FALSE. Because of that rebuild,
 * changes made to Gauges.gauges while the screen was away appear on return.
 */
package eldalia.com.au.mivovel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.MultiCellAdapter;
import app.mivovel.handlers.ClickDispatcher;
import app.mivovel.handlers.ListItemClickListener;
import app.rain.Gauge;
import app.rain.Gauges;

import eldalia.com.au.mivovel.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BaseActivity;

import eldalia.com.au.mivovel.databinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import eldalia.com.au.mivovel.databinding.GaugeListBinding;

import java.util.ArrayList;

public final class GaugeListActivity extends BaseActivity {
    /**
     * Assigned in onCreate; onResume depends on it, which holds because onCreate runs before
     * onResume.
     */
    public GaugeListBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The same lookup pattern as the export screen: missingId tracks the view being looked up so the
        // final exception can name it.
        View root = getLayoutInflater().inflate(R.layout.activity_gauge_list, null, false);
        // missingId is set before each lookup, so a null result leaves it naming the absent view.
        int missingId = R.id.gaugeListView;
        ListView listView = (ListView) ViewBindings.findChildViewById(root, R.id.gaugeListView);
        if (listView != null) {
            missingId = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
            if (icon != null) {
                missingId = R.id.mainToolbar;
                ConstraintLayout mainToolbar = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.mainToolbar);
                if (mainToolbar != null) {
                    missingId = R.id.newGaugeButton;
                    FloatingActionButton newGaugeButton = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.newGaugeButton);
                    if (newGaugeButton != null) {
                        // The root view must be a LinearLayout, or this cast throws.
                        LinearLayout layout = (LinearLayout) root;
                        // The binding is filled only after all four lookups have succeeded.
                        GaugeListBinding gaugeListBinding = new GaugeListBinding();
                        gaugeListBinding.rootView = layout;
                        gaugeListBinding.gaugeListView = listView;
                        gaugeListBinding.icon = icon;
                        gaugeListBinding.mainToolbar = mainToolbar;
                        gaugeListBinding.newGaugeButton = newGaugeButton;
                        this.binding = gaugeListBinding;
                        setContentView(layout);
                        GaugeListBinding gaugeListBinding2 = this.binding;
                        if (gaugeListBinding2 != null) {
                            // Only the button's listener is set here; the list's adapter and item
                            // listener wait for onResume.
                            gaugeListBinding2.newGaugeButton.setOnClickListener(new ClickDispatcher(0, this));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the first view that was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        GaugeListBinding gaugeListBinding = this.binding;
        if (gaugeListBinding != null) {
            ListView listView = gaugeListBinding.gaugeListView;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // A fresh filtered copy. Gauges whose deleted flag is TRUE or null are left out, since
            // only an exact FALSE passes areEqual.
            ArrayList activeGauges = new ArrayList();
            for (Gauge gauge : Gauges.gauges) {
                if (Intrinsics.areEqual(gauge.deleted, Boolean.FALSE)) {
                    activeGauges.add(gauge);
                }
            }
            // A new adapter is installed on every resume, so the list reflects Gauges.gauges at
            // that moment; the 1 is passed through to the adapter.
            listView.setAdapter(new MultiCellAdapter(applicationContext, activeGauges, 1));
            GaugeListBinding gaugeListBinding2 = this.binding;
            if (gaugeListBinding2 != null) {
                // The item listener is set again on each resume, alongside the new adapter.
                gaugeListBinding2.gaugeListView.setOnItemClickListener(new ListItemClickListener(0, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
