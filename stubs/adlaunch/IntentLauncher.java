// Stand-in for the ads SDK's internal launcher of an ad's click-through intent
// (com.google.android.gms.ads.internal.overlay.zza).
package adlaunch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import adutil.ActivityStarter;

import com.google.android.gms.ads.internal.overlay.AdLauncherIntentInfoParcel;

public final class IntentLauncher {

    /** Told when the intent has been started. */
    public interface Listener {
        void onLaunched();
    }

    /** Told whether the intent could be started. */
    public interface Callback {
        void onLaunchResult(boolean launched);
    }

    /** Starts info's intent; false when there is none or no activity takes it. */
    public static boolean launch(Context context, AdLauncherIntentInfoParcel info, Listener listener, Callback callback) {
        if (info == null || info.intent == null) {
            Log.w("Ads", "No intent data for launcher overlay.");
            return false;
        }
        try {
            ActivityStarter.startActivity(context, info.intent);
            if (listener != null) {
                listener.onLaunched();
            }
            if (callback != null) {
                callback.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", e.getMessage());
            if (callback != null) {
                callback.onLaunchResult(false);
            }
            return false;
        }
    }
}
