/*
 * Inflates the results layout and looks up every required view in a fixed order, building an
 * ImportResultsBinding only when all are present. It then reads the static collections of
 * RainfallCsvImporter, showing the per-line results in a list and the counts of new gauges and
 * readings. Both buttons get the same listener class, told apart by an integer. Those static
 * collections are state shared with the importer: leaving by the back button empties them through
 * clearImportCache.
 */
package eldalia.com.au.mivovel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import eldalia.com.au.mivovel.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.adapters.MultiCellAdapter;
import app.mivovel.handlers.ImportResultsClickListener;
import app.rainfall.RainfallCsvImporter;

import app.base.BaseActivity;

import eldalia.com.au.mivovel.databinding.ImportResultsBinding;
import eldalia.com.au.mivovel.databinding.ViewBindings;

/** Shows what a CSV import would add; nothing is saved until the user confirms. */
public final class ImportResultsActivity extends BaseActivity {

    /**
     * This stays null until onCreate has found every view.
     */
    public ImportResultsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and is set as the content view only after every
        // lookup succeeds.
        View root = getLayoutInflater().inflate(R.layout.activity_import_results, null, false);

        // Each lookup records the id so a missing view can be reported below
        int missingId = R.id.cancelButton;
        ExtendedFloatingActionButton cancelButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.cancelButton);
        if (cancelButton != null) {
            // missingId is advanced before each lookup, so when one fails it names that view; for
            // example, a missing newRainfalls gives an exception naming newRainfalls.
            missingId = R.id.newGauges;
            TextView newGaugesView = (TextView) ViewBindings.findChildViewById(root, R.id.newGauges);
            if (newGaugesView != null) {
                missingId = R.id.newRainfalls;
                TextView newRainfallsView = (TextView) ViewBindings.findChildViewById(root, R.id.newRainfalls);
                if (newRainfallsView != null) {
                    missingId = R.id.newReadingTitle;
                    TextView newReadingTitle = (TextView) ViewBindings.findChildViewById(root, R.id.newReadingTitle);
                    if (newReadingTitle != null) {
                        missingId = R.id.resultsListView;
                        ListView resultsListView = (ListView) ViewBindings.findChildViewById(root, R.id.resultsListView);
                        if (resultsListView != null) {
                            missingId = R.id.saveButton;
                            ExtendedFloatingActionButton saveButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.saveButton);
                            if (saveButton != null) {
                                missingId = R.id.toolbarEdit;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbarEdit);
                                if (toolbar != null) {
                                    // The layout root is assumed to be a ConstraintLayout; any
                                    // other root type throws ClassCastException here.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    binding = new ImportResultsBinding(layout, cancelButton, newGaugesView, newRainfallsView,
                                            newReadingTitle, resultsListView, saveButton, toolbar);
                                    setContentView(layout);

                                    ListView resultsList = binding.resultsListView;
                                    // The raw List cast drops the element type of lineResults
                                    // before the list is handed to the adapter along with 4.
                                    resultsList.setAdapter(new MultiCellAdapter(getApplicationContext(), (java.util.List) RainfallCsvImporter.lineResults, 4));

                                    // Both counts are read once, at creation, and the labels are
                                    // not updated if the collections change later.
                                    int newGauges = RainfallCsvImporter.importedGauges.size();
                                    binding.newGauges.setText("New Gauges: " + newGauges);

                                    int newRainfalls = RainfallCsvImporter.importedReadings.size();
                                    binding.newRainfalls.setText("New RainFalls: " + newRainfalls);

                                    // Code 0 marks the cancel button and code 1 the save button
                                    // within the one listener class.
                                    binding.cancelButton.setOnClickListener(new ImportResultsClickListener(this, 0));
                                    binding.saveButton.setOnClickListener(new ImportResultsClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        // The importer's collections are emptied before leaving, so the discarded results do not
        // stay in static state.
        clearImportCache();
        super.onBackPressed();
    }

    /**
     * This is static, so it needs no activity instance, and it empties readings, gauges and line
     * results in that order.
     */
    public static void clearImportCache() {
        RainfallCsvImporter.importedReadings.clear();
        RainfallCsvImporter.importedGauges.clear();
        RainfallCsvImporter.lineResults.clear();
    }
}
