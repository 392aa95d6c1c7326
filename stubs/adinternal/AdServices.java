// Stand-in for the ads SDK's internal service holder (com.google.android.gms.ads.internal.zzt): the
// shared helpers it hands out.
package adinternal;

import adlaunch.IntentLauncher;
import adutil.ActivityStarter;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final IntentLauncher intentLauncher = new IntentLauncher();
    public final ActivityStarter activityStarter = new ActivityStarter();

    private AdServices() {
    }
}
