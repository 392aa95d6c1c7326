// Stand-in for the ads SDK's internal util log (tag "Ads"), as AdsUtils calls it.
package adclient;

import android.util.Log;

public final class UtilLog {

    private UtilLog() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
