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

/**
 * A screen with a gauge spinner and buttons for export, import and info.
 */
public final class ExportActivity extends BaseActivity {
    public static final int NO_SELECTION = 0;
    public ExportBinding binding;
    /**
     * Registered during construction, since result launchers must be registered before the
     * activity starts.
     */
    public final ActivityResultLauncher importLauncher = registerForActivityResult(new ResultContract(), new ImportResultCallback(this));
    public Gauge selectedGauge;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. Required children are looked up in turn, and i holds the id
        // of the latest lookup so the final exception can name the missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_export, null, false);
        int i = R.id.exportButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.exportButton);
        if (button != null) {
            i = R.id.exportToolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.exportToolbar);
            if (toolbar != null) {
                i = R.id.filePathText;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.filePathText);
                if (textView != null) {
                    i = R.id.gaugeSpinner;
                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.gaugeSpinner);
                    if (spinner != null) {
                        i = R.id.importButton;
                        Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.importButton);
                        if (button2 != null) {
                            i = R.id.infoButton;
                            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.infoButton);
                            if (imageButton != null) {
                                i = R.id.textView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                if (textView2 != null) {
                                    this.binding = new ExportBinding((LinearLayout) inflate, button, toolbar, textView, spinner, button2, imageButton, textView2);
                                    setContentView(inflate);
                                    String absolutePath = getFilesDir().getAbsolutePath();
                                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                    // The All Gauges entry takes the first colour of this list.
                                    String str = (String) CollectionsKt.listOf("00BFFF", "53789E", "0000CD", "986FD8", "DB7093", "366251", "8F7161", "E6834D", "CA7373", "A2232E").get(0);
                                    // selectedGauge starts as an All Gauges entry. It is compared
                                    // with the repository's gauges below using areEqual.
                                    this.selectedGauge = new Gauge("All Gauges", "All Gauges", 999, str, Boolean.FALSE, -1);
                                    ExportBinding activityBinding = this.binding;
                                    if (activityBinding != null) {
                                        Spinner gaugeSpinner = activityBinding.gaugeSpinner;
                                        Context applicationContext = getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                        gaugeSpinner.setAdapter(new GaugeSpinnerAdapter(applicationContext, GaugeRepository.getAllGauges(), false));
                                        ExportBinding activityBinding2 = this.binding;
                                        if (activityBinding2 != null) {
                                            Spinner spinner2 = activityBinding2.gaugeSpinner;
                                            Gauge gauge = this.selectedGauge;
                                            if (gauge != null) {
                                                // selection stays 0 when no repository gauge equals
                                                // selectedGauge.
                                                ArrayList allGauges = GaugeRepository.getAllGauges();
                                                int selection = 0;
                                                for (int index = 0; index < allGauges.size(); index++) {
                                                    if (Intrinsics.areEqual(gauge, allGauges.get(index))) {
                                                        selection = index;
                                                        break;
                                                    }
                                                }
                                                // false skips the selection animation. The selection
                                                // is set before the listener is attached.
                                                spinner2.setSelection(selection, false);
                                                // The listener codes are 0 for the export button, 1
                                                // for import and 2 for info.
                                                ExportBinding activityBinding3 = this.binding;
                                                if (activityBinding3 != null) {
                                                    activityBinding3.gaugeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
                                                    ExportBinding activityBinding4 = this.binding;
                                                    if (activityBinding4 != null) {
                                                        activityBinding4.exportButton.setOnClickListener(new ExportActionListener(this, 0));
                                                        ExportBinding activityBinding5 = this.binding;
                                                        if (activityBinding5 != null) {
                                                            activityBinding5.importButton.setOnClickListener(new ExportActionListener(this, 1));
                                                            ExportBinding activityBinding6 = this.binding;
                                                            if (activityBinding6 != null) {
                                                                activityBinding6.infoButton.setOnClickListener(new ExportActionListener(this, 2));
                                                                return;
                                                            } else {
                                                                // Each of these branches reports the named
                                                                // uninitialized property by throwing.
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
        // Reached only when a required view is missing; i holds its id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
