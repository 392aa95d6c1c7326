// Stand-in for the ads SDK's client log (tag "Ads"), with the levels AdsUtils uses.
package adclient;

import android.util.Log;

public final class ClientLog {

    private ClientLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
