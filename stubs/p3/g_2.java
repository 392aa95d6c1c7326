// Stand-in for the ads SDK's client log (tag "Ads"), with the levels AdsUtils uses.
package p3;

import android.util.Log;

public final class g_2 {

    private g_2() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
