// Stand-in for the ads SDK's client-side singleton, as far as AdsUtils uses it: a converts pixels
// to density-independent pixels.
package l3;

import android.content.Context;

public final class o_2 {
    public static final o_2 f = new o_2();

    public final Units a = new Units();

    public static final class Units {

        /** Pixels to dp for the context's screen density, rounded: 300 px at density 3 gives 100. */
        public int f(Context context, int pixels) {
            return Math.round(pixels / context.getResources().getDisplayMetrics().density);
        }
    }
}
