// Stand-in for the ads SDK's shared executors: f is the one o00 hands on.
package com.google.android.gms.internal.ads;

public final class tv {
    public static final sv f = new sv();

    private tv() {
    }
}
