// Stand-in for the ads SDK's copy of Guava's ImmediateFuture: a future that already has its value;
// F is the one whose value is null.
package com.google.android.gms.internal.ads;

public class r41 extends s31 {
    public static final r41 F = new r41(null);
    public final Object value;

    public r41(Object value) {
        this.value = value;
    }
}
