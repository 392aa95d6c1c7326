/*
 * Handles dialog buttons through loosely typed fields, so action picks both the behaviour and how
 * activity and fileName are cast. Action 0 rebuilds the gauge's CSV and writes it to the public
 * Downloads folder, showing the saved path or the error message in filePathText and then offering
 * a viewer. Action 1 shares the copy ExportActionListener left in app-private storage through a
 * FileProvider, and any other value copies an EditText's text onto a Button. Arguments that do not
 * match the action make the casts throw.
 */
package app.mivovel.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import eldalia.com.au.mivovel.R;
import eldalia.com.au.mivovel.activity.ExportActivity;

import csv.CsvExporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.rain.Gauge;

import java.io.File;
import java.io.FileOutputStream;

public final class ExportDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * An ExportActivity for actions 0 and 1, a Button otherwise; Activity and View both implement
     * KeyEvent.Callback, so either fits.
     */
    public final KeyEvent.Callback activity;
    /**
     * A String file name for actions 0 and 1, an EditText otherwise.
     */
    public final Object fileName;

    public ExportDialogListener(KeyEvent.Callback activity, Object fileName, int action) {
        this.action = action;
        this.activity = activity;
        this.fileName = fileName;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0: {
                ExportActivity exportActivity = (ExportActivity) activity;
                String name = (String) fileName;
                Intrinsics.checkNotNullParameter(exportActivity, "this$0");
                Intrinsics.checkNotNullParameter(name, "$fileName");
                try {
                    // Whether writing to the public Downloads folder works depends on storage
                    // permissions. Any failure here is caught below and shown in filePathText rather
                    // than thrown.
                    File downloadDirectory = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS);
                    File savedFile = new File(downloadDirectory, name);
                    Gauge gauge = exportActivity.selectedGauge;
                    if (gauge == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedGauge");
                        throw null;
                    }
                    Context applicationContext = exportActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The content is generated again from the gauge rather than copied from the
                    // private file, so it reflects the data at the moment Save Locally is pressed.
                    String content = CsvExporter.export(gauge, applicationContext);
                    byte[] bytes = content.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // Creates the file, or overwrites one of the same name.
                    FileOutputStream out = new FileOutputStream(savedFile);
                    try {
                        out.write(bytes);
                    } finally {
                        out.close();
                    }
                    TextView textView = exportActivity.binding.filePathText;
                    textView.setText("File saved at filepath:\n" + savedFile.getAbsolutePath());
                    String downloadPath = downloadDirectory.getAbsolutePath();
                    // The path is parsed as a URI without a scheme; if no installed app resolves
                    // the intent, nothing opens and the saved path stays on screen.
                    Uri uri = Uri.parse(downloadPath);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setDataAndType(uri, "*/*");
                    // Verify that the intent will resolve to an activity
                    if (viewIntent.resolveActivityInfo(exportActivity.getPackageManager(), 0) != null) {
                        exportActivity.startActivity(viewIntent);
                    }
                } catch (Exception e) {
                    TextView textView2 = exportActivity.binding.filePathText;
                    textView2.setText(e.getMessage());
                    e.printStackTrace();
                } // catch
                return;
            }
            // Written before case 1, but Java matches cases by value, so only actions other than 0
            // and 1 reach it.
            default: {
                Button button = (Button) activity;
                EditText editText = (EditText) fileName;
                Intrinsics.checkNotNullParameter(button, "$button");
                Intrinsics.checkNotNullParameter(editText, "$input");
                // The typed text is copied as is, with no trimming or length check.
                button.setText(editText.getText());
                return;
            }
            case 1: {
                ExportActivity exportActivity = (ExportActivity) activity;
                String name = (String) fileName;
                Intrinsics.checkNotNullParameter(exportActivity, "this$0");
                Intrinsics.checkNotNullParameter(name, "$fileName");
                // This is the directory openFileOutput used, so it names the file written before
                // the dialog opened.
                File reportFile = new File(exportActivity.getFilesDir(), name);
                // The authority from R.string.fileAuth must name a FileProvider declared for the
                // app whose paths cover the files directory; otherwise getUriForFile throws.
                Uri fileUri = FileProvider.getUriForFile(exportActivity,
                        exportActivity.getString(R.string.fileAuth), reportFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/csv");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, name);
                // The grants let the app picked in the chooser read the content URI without
                // needing storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM,
                        fileUri);
                Intent shareFileWithIntent = Intent.createChooser(shareIntent, "Share File");
                exportActivity.startActivity(shareFileWithIntent);
            }
        } // switch
    } // onClick
}
