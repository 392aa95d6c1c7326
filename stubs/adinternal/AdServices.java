// Stand-in for the ads SDK's internal service holder (com.google.android.gms.ads.internal.zzt): the
// shared helpers it hands out, and its background thread (not started here: no ad work runs).
package adinternal;

import android.os.HandlerThread;

import adlaunch.IntentLauncher;
import adutil.ActivityStarter;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final IntentLauncher intentLauncher = new IntentLauncher();
    public final ActivityStarter activityStarter = new ActivityStarter();
    public final HandlerThread threads = new HandlerThread("AdServices");

    private AdServices() {
    }
}
