// Stand-in for the class that R8 merged some of the ads SDK's static helpers into, as o00 and oo0
// call them: e0 is Dagger's check that a provider gave no null, b1 is Guava's
// Futures.immediateFuture.
package com.google.android.gms.internal.ads;

import futures.FutureValue;

public final class hv0 {
    private hv0() {
    }

    public static Object e0(Object value) {
        if (value == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static FutureValue b1(Object value) {
        // Even null gets a new future; Guava reuses one.
        return new r41(value);
    }
}
