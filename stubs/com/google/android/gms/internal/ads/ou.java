// Stand-in for the ads SDK's component for a context, which o00 asks for: o00 reads its clock at w
// and a provider at D. No ads SDK is served here, so there is none to give.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ou {
    public final Object w;
    public final Object D;

    private ou(Object w, Object D) {
        this.w = w;
        this.D = D;
    }

    public static ou p(Context context) {
        throw new UnsupportedOperationException("no ads SDK component");
    }
}
