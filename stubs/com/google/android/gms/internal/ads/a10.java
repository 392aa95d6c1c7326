// Stand-in for one of the ads SDK's internal objects that o00 builds, empty or from a value (the
// int tells R8's merged kinds apart).
package com.google.android.gms.internal.ads;

public class a10 {
    public a10() {
    }

    public a10(int kind, Object value) {
    }
}
