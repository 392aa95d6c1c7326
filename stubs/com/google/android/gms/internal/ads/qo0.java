// Stand-in for one of the two results that oo0 gives for an ad request's failure (one for a
// timeout, one for any other): a is the one instance.
package com.google.android.gms.internal.ads;

public final class qo0 {
    public static final qo0 a = new qo0();

    private qo0() {
    }
}
