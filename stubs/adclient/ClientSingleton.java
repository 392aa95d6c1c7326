// Stand-in for the ads SDK's client-side singleton, as far as AdsUtils uses it: its units convert
// pixels to density-independent pixels.
package adclient;

import android.content.Context;

public final class ClientSingleton {
    public static final ClientSingleton INSTANCE = new ClientSingleton();

    public final Units units = new Units();

    public static final class Units {

        /** Pixels to dp for the context's screen density, rounded: 300 px at density 3 gives 100. */
        public int pixelsToDp(Context context, int pixels) {
            return Math.round(pixels / context.getResources().getDisplayMetrics().density);
        }
    }
}
