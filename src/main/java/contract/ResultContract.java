/*
 * Adapts a ready-made picker Intent to the Activity Result API: the caller's Intent is launched
 * unchanged and the reply's data Uri is returned.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Launches the given file picker intent and gives back the picked file's Uri, or null when the
 * picker was cancelled.
 */
public final class ResultContract extends ActivityResultContract<Intent, Uri> {

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A non-OK result code and a missing reply Intent are both treated as cancellation.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
