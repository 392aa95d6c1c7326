// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds (not served here):
// initialize(Context, listener) as the main screen calls it.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // There are no ad adapters to start here, so initialisation completes at once.
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }
}
