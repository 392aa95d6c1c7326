// Stand-in for the ads SDK's internal util log (tag "Ads"), as AdsUtils calls it.
package o3;

import android.util.Log;

public final class g0_2 {

    private g0_2() {
    }

    public static void k(String message) {
        Log.w("Ads", message);
    }
}
