// Stand-in for the ads SDK's copy of Guava's Splitter: e(matcher) is Splitter.on(matcher) and
// i(text) is split(text), giving every piece between separators, empty ones included.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public final class au0 {
    private final r11 separator;

    private au0(r11 separator) {
        this.separator = separator;
    }

    public static au0 e(r11 separator) {
        return new au0(separator);
    }

    public Iterator i(CharSequence text) {
        return new c21(text.toString(), separator.w);
    }
}
