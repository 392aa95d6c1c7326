/*
 * Opens the picked file through the activity's ContentResolver and runs the import on the calling
 * thread before starting ImportResultsActivity. That screen therefore opens only once importCsv
 * has returned without an IOException.
 */
package callback;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.rainfall.RainfallCsvImporter;

import eldalia.com.au.mivovel.activity.ExportActivity;
import eldalia.com.au.mivovel.activity.ImportResultsActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the file picked for import with RainfallCsvImporter and opens ImportResultsActivity to
 * review it. A cancelled pick (null Uri) does nothing; a read failure shows its message in the
 * export screen's file path text.
 */
public final class ImportResultCallback implements ActivityResultCallback<Uri> {
    public final ExportActivity activity;

    public ImportResultCallback(ExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A cancelled picker arrives here as null through ResultContract.parseResult.
        if (uri == null) {
            return;
        }
        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            RainfallCsvImporter.importCsv(inputStream);
            activity.startActivity(new Intent(activity, ImportResultsActivity.class));
        } catch (IOException e) {
            // The error message replaces the shown file path, and the results screen is not
            // started.
            activity.binding.filePathText.setText(e.getMessage());
            e.printStackTrace();
        }
    }
}
