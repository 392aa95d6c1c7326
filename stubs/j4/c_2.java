// Stand-in for Google Play services' Wrappers.packageManager(Context): a wrapper around the
// application context.
package j4;

import android.content.Context;

public final class c_2 {

    private c_2() {
    }

    public static b_2 a(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new b_2(applicationContext != null ? applicationContext : context);
    }
}
