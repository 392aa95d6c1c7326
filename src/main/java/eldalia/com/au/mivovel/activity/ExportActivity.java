/*
 * Sets up a screen for exporting and importing gauge data. onCreate inflates the layout, looks up
 * each required child, builds the binding and installs the layout as content. A gauge named "All
 * Gauges" becomes the initial selection, the spinner is filled from the repository, and it is
 * positioned on a matching entry or else on the first one. Listeners are then attached for gauge
 * selection and for the export, import and info buttons. If any required child is missing, setup
 * stops with an exception that names that view's resource.
 */
package eldalia.com.au.mivovel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import app.adapters.GaugeSpinnerAdapter;
import app.mivovel.handlers.ExportActionListener;
import app.rain.Gauge;

import eldalia.com.au.mivovel.R;

import contract.ResultContract;

import callback.ImportResultCallback;

import app.base.BaseActivity;

import eldalia.com.au.mivovel.databinding.ExportBinding;
import eldalia.com.au.mivovel.databinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import repository.GaugeRepository;

import app.mivovel.handlers.SpinnerSelectionListener;

import java.util.ArrayList;

public final class ExportActivity extends BaseActivity {
    /**
     * Set once in onCreate; every later read in that method checks it again and throws if it is
     * still unset.
     */
    public ExportBinding binding;
    /**
     * Registered during construction, since result launchers must be registered before the
     * activity starts.
     */
    public final ActivityResultLauncher importLauncher = registerForActivityResult(new ResultContract(), new ImportResultCallback(this));
    /**
     * The gauge the spinner starts on; onCreate sets it to the "All Gauges" entry before it is
     * read.
     */
    public Gauge selectedGauge;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. Required children are looked up in turn, and missingId holds the id
        // of the latest lookup so the final exception can name the missing view.
        View root = getLayoutInflater().inflate(R.layout.activity_export, null, false);
        // Each missingId assignment comes before its lookup, so when that lookup returns null the
        // id still names the absent view.
        int missingId = R.id.exportButton;
        // findChildViewById returns null for an absent child, and the nested checks below proceed
        // only while every lookup succeeds.
        Button exportButton = (Button) ViewBindings.findChildViewById(root, R.id.exportButton);
        if (exportButton != null) {
            missingId = R.id.exportToolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.exportToolbar);
            if (toolbar != null) {
                missingId = R.id.filePathText;
                TextView filePathText = (TextView) ViewBindings.findChildViewById(root, R.id.filePathText);
                if (filePathText != null) {
                    missingId = R.id.gaugeSpinner;
                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(root, R.id.gaugeSpinner);
                    if (spinner != null) {
                        missingId = R.id.importButton;
                        Button importButton = (Button) ViewBindings.findChildViewById(root, R.id.importButton);
                        if (importButton != null) {
                            missingId = R.id.infoButton;
                            ImageButton infoButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.infoButton);
                            if (infoButton != null) {
                                missingId = R.id.textView;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.textView);
                                if (titleView != null) {
                                    // The binding is created only once all seven children exist;
                                    // root is cast to LinearLayout, so the layout's root view must
                                    // be one.
                                    this.binding = new ExportBinding((LinearLayout) root, exportButton, toolbar, filePathText, spinner, importButton, infoButton, titleView);
                                    setContentView(root);
                                    String absolutePath = getFilesDir().getAbsolutePath();
                                    // Throws at once if the platform returned a null path.
                                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                    // The colour is the first of ten fixed hex colour strings.
                                    String allGaugesColor = (String) CollectionsKt.listOf("00BFFF", "53789E", "0000CD", "986FD8", "DB7093", "366251", "8F7161", "E6834D", "CA7373", "A2232E").get(0);
                                    // A new object built here, so the search below finds it in the
                                    // repository list only if Gauge equality says it matches an
                                    // entry.
                                    this.selectedGauge = new Gauge("All Gauges", "All Gauges", 999, allGaugesColor, Boolean.FALSE, -1);
                                    ExportBinding activityBinding = this.binding;
                                    if (activityBinding != null) {
                                        Spinner gaugeSpinner = activityBinding.gaugeSpinner;
                                        Context applicationContext = getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                        // The spinner lists every gauge
                                        // GaugeRepository.getAllGauges returns, and the adapter
                                        // receives the application context rather than the
                                        // activity.
                                        gaugeSpinner.setAdapter(new GaugeSpinnerAdapter(applicationContext, GaugeRepository.getAllGauges(), false));
                                        ExportBinding activityBinding2 = this.binding;
                                        if (activityBinding2 != null) {
                                            Spinner spinner2 = activityBinding2.gaugeSpinner;
                                            Gauge gauge = this.selectedGauge;
                                            if (gauge != null) {
                                                // The list is fetched again for the search.
                                                // selection stays 0, the first entry, when no gauge
                                                // equals selectedGauge; if, say, the entry at index
                                                // 2 matches, the spinner starts at 2.
                                                ArrayList allGauges = GaugeRepository.getAllGauges();
                                                int selection = 0;
                                                for (int index = 0; index < allGauges.size(); index++) {
                                                    // Intrinsics.areEqual handles nulls and then uses
                                                    // equals, so the match is by value, not by identity.
                                                    if (Intrinsics.areEqual(gauge, allGauges.get(index))) {
                                                        selection = index;
                                                        break;
                                                    }
                                                }
                                                // The second argument turns off the animation for
                                                // this initial jump.
                                                spinner2.setSelection(selection, false);
                                                ExportBinding activityBinding3 = this.binding;
                                                if (activityBinding3 != null) {
                                                    // The selection listener is attached only after the
                                                    // initial setSelection call.
                                                    activityBinding3.gaugeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
                                                    ExportBinding activityBinding4 = this.binding;
                                                    if (activityBinding4 != null) {
                                                        // One listener class serves all three buttons, and
                                                        // codes 0, 1 and 2 go with export, import and info.
                                                        activityBinding4.exportButton.setOnClickListener(new ExportActionListener(this, 0));
                                                        ExportBinding activityBinding5 = this.binding;
                                                        if (activityBinding5 != null) {
                                                            activityBinding5.importButton.setOnClickListener(new ExportActionListener(this, 1));
                                                            ExportBinding activityBinding6 = this.binding;
                                                            if (activityBinding6 != null) {
                                                                activityBinding6.infoButton.setOnClickListener(new ExportActionListener(this, 2));
                                                                // Normal exit; the throw below the if chain is never
                                                                // reached after a full setup.
                                                                return;
                                                            } else {
                                                                // These else branches would run only if binding were
                                                                // still unset, and the assignment above always
                                                                // stores a new object first.
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                // Same pattern for selectedGauge, which is assigned
                                                // just before this check.
                                                Intrinsics.throwUninitializedPropertyAccessException("selectedGauge");
                                                throw null;
                                            }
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
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; missingId holds its id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
