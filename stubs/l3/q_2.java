// Stand-in for the ads SDK's client-side flag reader: d.c.a(flag) reads a flag. There is no flag
// server here, so every flag reads as its default.
package l3;

import com.google.android.gms.internal.ads.ai;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final Flags c = new Flags();

    public static final class Flags {

        public Object a(ai flag) {
            return flag.i();
        }
    }
}
