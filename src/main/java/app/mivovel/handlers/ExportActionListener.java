/*
 * Handles the export screen's buttons, chosen by action: 0 writes the selected gauge's CSV into
 * app-private storage and offers to save or share it, 1 opens a system file picker whose result
 * goes to the activity's importLauncher, and any other value shows import instructions. Case 0
 * passes the generated file name to ExportDialogListener, whose share option finds the same
 * private file by that name. An IOException from writing escapes onClick unchecked through
 * sneakyThrow.
 */
package app.mivovel.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import eldalia.com.au.mivovel.activity.ExportActivity;

import csv.CsvExporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.rain.Gauge;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class ExportActionListener implements View.OnClickListener {
    public final int action;
    public final ExportActivity activity;

    public ExportActionListener(ExportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    StringBuilder nameBuilder = new StringBuilder();
                    Gauge gauge = activity.selectedGauge;
                    // A gauge must have been chosen before export; otherwise this throws and no
                    // file is written.
                    if (gauge == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedGauge");
                        throw null;
                    }
                    // openFileOutput refuses a path separator, so one in the gauge's name becomes '_'.
                    nameBuilder.append(gauge.name.replace('/', '_'));
                    nameBuilder.append('_');
                    // The name takes the form Name_MMM_dd_yyyy_HH_mm_ss.csv; for example a gauge
                    // named Back/Yard gives Back_Yard_ followed by the date and time parts. The
                    // month abbreviation follows the device's default locale.
                    DateTimeFormatter format = DateTimeFormatter.ofPattern("MMM_dd_yyyy");
                    // Names have one-second resolution: two exports of the same gauge within one
                    // second get the same name, and MODE_PRIVATE then overwrites the first file.
                    String fileName = nameBuilder.append(LocalDate.now().format(format) + (LocalTime.now().format(DateTimeFormatter.ofPattern("_HH_mm_ss")))).append(".csv").toString();
                    Gauge gauge2 = activity.selectedGauge;
                    if (gauge2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedGauge");
                        throw null;
                    }
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    String content = CsvExporter.export(gauge2, applicationContext);
                    byte[] bytes = content.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // openFileOutput writes under getFilesDir(), which is where
                    // ExportDialogListener's share branch looks for this name.
                    FileOutputStream out = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
                    try {
                        out.write(bytes);
                    } finally {
                        out.close();
                    }
                    // Save Locally writes another copy to the public Downloads folder; Share File
                    // sends the private copy just written.
                    new AlertDialog.Builder(activity).setTitle("Save File").setMessage("File Name:\n\n" + fileName)
                            .setPositiveButton("Save Locally", new ExportDialogListener(activity, fileName, 0))
                            .setNeutralButton("Share File", new ExportDialogListener(activity, fileName, 1)).show();
                    return;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent fileSelector = new Intent(Intent.ACTION_GET_CONTENT);
                    fileSelector.setType("text/*");
                    Intent chooser = Intent.createChooser(fileSelector, "Choose a file");
                    Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
                    activity.importLauncher.launch(chooser);
                    return;
                }
                // The Done button's DialogCancelListener(0) does nothing, so the dialog closes by
                // itself.
                default: {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    new AlertDialog.Builder(activity).setTitle("Import Info").setMessage("Please use an unedited MivoVel csv.\n\nExports using versions 1.5 and older will not work due to not having quotes around each value and header eg. \"2 mm\".\n\nHeader rows are important, importer should be able to detect gauge or rainfall rows.\n\nYou will have a chance to review what will be imported.\n\nDuplicate gauges with the same ID should be impossible.\n\nImporter will allow for duplicate rainfall records so be sure to review each import before saving.\n\n").setNeutralButton("Done", new DialogCancelListener(0)).show();
                }
            }
        } catch (IOException e) {
            // rethrow file errors without wrapping them
            throw ExportActionListener.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the checked
     * exception is thrown unchanged without being declared; the return type only lets callers
     * write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
