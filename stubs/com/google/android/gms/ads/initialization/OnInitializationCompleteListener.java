// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (not served here); one
// method, so a Kotlin lambda can be passed for it.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
