package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

/**
 * View binding of a root and nine child views, by position: the calendar page (root, grid, new
 * recording button, seven weekday labels) and the gauge editor (root and its nine controls).
 */
public final class ou {
    public final View w;
    public final View x;
    public final View y;
    public final View z;
    public final View A;
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final View F;

    public ou(View w, View x, View y, View z, View A, View B, View C, View D, View E, View F) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
    }

    /**
     * The ads SDK's component for a context, which the build tool merged into this class: o00 reads
     * its clock at w and a provider at D. No ads SDK is served here, so there is none to give.
     */
    public static ou p(Context context) {
        throw new UnsupportedOperationException("no ads SDK component");
    }
}
