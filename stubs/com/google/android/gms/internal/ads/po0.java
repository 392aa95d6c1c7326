// Stand-in for one of the two results that oo0 gives for an ad request's failure (one for a
// timeout, one for any other): a is the one instance.
package com.google.android.gms.internal.ads;

public final class po0 {
    public static final po0 a = new po0();

    private po0() {
    }
}
