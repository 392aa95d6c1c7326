// Stand-in for the ads SDK's flag that turns on the ad debug-logging update; off by default.
package com.google.android.gms.internal.ads;

public final class fj {
    public static final ai a = new ai(Boolean.FALSE);

    private fj() {
    }
}
