// Stand-in for the ads SDK's AdLauncherIntentInfoParcel: what an ad's click opens (intent), whether
// it is opened from the activity, and who hears the result.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import adlaunch.IntentLauncher;

public class AdLauncherIntentInfoParcel {
    public Intent intent;
    public boolean useActivityContext;
    public IntentLauncher.Callback launchCallback;
}
