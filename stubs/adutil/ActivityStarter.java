// Stand-in for the ads SDK's internal util class (com.google.android.gms.ads.internal.util.zzs), with
// the two helpers the app calls.
package adutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ActivityStarter {

    /** Starts the activity; if that fails, tries once more as a new task. */
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** True when the view's window belongs to an activity whose window may show over the lock screen. */
    public static boolean canShowOnLockScreen(View view) {
        View rootView = view.getRootView();
        Context context = rootView == null ? null : rootView.getContext();
        if (!(context instanceof Activity)) {
            return false;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        return attributes != null && (attributes.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }
}
