// Stand-in for the ads SDK's AdOverlayInfoParcel, with the fields AppHelper.launchAdOverlay reads:
// G the overlay type, w the launcher data, x and Q the click listeners, y the overlay (only tested
// for null), z the ad's web view, E the launch listener, I the SDK version info.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import adlaunch.IntentLauncher;

public class AdOverlayInfoParcel implements Parcelable {
    public AdLauncherIntentInfoParcel w;
    public AdClickListener x;
    public Object y;
    public AdWebView z;
    public IntentLauncher.Listener E;
    public int G;
    public VersionInfo I;
    public ClickEventListener Q;

    public interface AdClickListener {
        void onAdClicked();
    }

    public interface ClickEventListener {
        void D();
    }

    public interface AdWebView {
        /** The activity showing the ad, or null. */
        Activity d();
    }

    public static class VersionInfo {
        /** Whether the SDK runs from the client jar. */
        public boolean z;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the overlay type is written; nothing here reads the parcel back.
        dest.writeInt(G);
    }
}
