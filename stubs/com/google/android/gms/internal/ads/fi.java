// Stand-in for the ads SDK's list of remote flags, holding the ones AdsUtils and o00 read. Each
// default is the plain "off" value: false, 0 or an empty list.
package com.google.android.gms.internal.ads;

public final class fi {
    /** Whether a version check applies, and whether it is bypassed. */
    public static final ai Y2 = new ai(Boolean.FALSE);
    public static final ai Z2 = new ai(Boolean.FALSE);
    /** Native template type signal. */
    public static final ai y5 = new ai(Boolean.FALSE);
    /** Any ScrollView ancestor counts as a scroll view (else the nearest AdapterView decides). */
    public static final ai X6 = new ai(Boolean.FALSE);
    /** Media view signals: graphics matrix, layout types, view path, scale type. */
    public static final ai Y6 = new ai(Boolean.FALSE);
    public static final ai Z6 = new ai(Boolean.FALSE);
    public static final ai a7 = new ai(Boolean.FALSE);
    public static final ai b7 = new ai(Boolean.FALSE);
    /** Package allow list: override switch, its value, and the ';'-separated list. */
    public static final ai c7 = new ai(Boolean.FALSE);
    public static final ai f7 = new ai(Boolean.FALSE);
    public static final ai d7 = new ai("");
    /** Window flags of the overlay layout parameters. */
    public static final ai e7 = new ai(Integer.valueOf(0));
    /** Whether o00 builds its future task (else an empty future). */
    public static final ai S4 = new ai(Boolean.FALSE);

    private fi() {
    }
}
