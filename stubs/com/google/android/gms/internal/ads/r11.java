// Stand-in for the ads SDK's copy of Guava's CharMatcher.is(char): one separator character.
package com.google.android.gms.internal.ads;

public final class r11 {
    public final char w;

    public r11(char w) {
        this.w = w;
    }
}
