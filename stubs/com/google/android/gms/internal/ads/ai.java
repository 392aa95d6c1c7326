// Stand-in for one of the ads SDK's remote flags, as AdsUtils reads it: a value with its default.
// There is no flag server here, so a flag always reads as its default.
package com.google.android.gms.internal.ads;

public final class ai {
    private final Object defaultValue;

    public ai(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object i() {
        return defaultValue;
    }
}
