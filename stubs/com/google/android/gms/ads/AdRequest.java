// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest (not served here):
// a request built with AdRequest.Builder().build().
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
