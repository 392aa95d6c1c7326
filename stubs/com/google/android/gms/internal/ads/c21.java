// Stand-in for the ads SDK's copy of Guava's AbstractIterator, here over the pieces of a split:
// a() is hasNext() and b() is next(). "a;;b" gives "a", "" and "b"; "" gives one empty piece.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c21 implements Iterator<String> {
    private final String text;
    private final char separator;
    private int start;

    c21(String text, char separator) {
        this.text = text;
        this.separator = separator;
    }

    public boolean a() {
        return start <= text.length();
    }

    public String b() {
        if (!a()) {
            throw new NoSuchElementException();
        }
        int end = text.indexOf(separator, start);
        if (end < 0) {
            end = text.length();
        }
        String piece = text.substring(start, end);
        start = end + 1;
        return piece;
    }

    @Override
    public boolean hasNext() {
        return a();
    }

    @Override
    public String next() {
        return b();
    }
}
