// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served here): what
// MobileAds.initialize hands its listener. Nothing reads it here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
