// Stand-in for Google Play services' GoogleSignatureVerifier. It holds none of Google's signing
// certificates, so f() recognises no package as signed by Google.
package b4;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class j_2 {
    private static j_2 instance;

    public final Context w;

    private j_2(Context context) {
        this.w = context.getApplicationContext();
    }

    public static synchronized j_2 a(Context context) {
        if (instance == null) {
            instance = new j_2(context);
        }
        return instance;
    }

    public static boolean f(PackageInfo packageInfo, boolean allowTestKeys) {
        return false;
    }
}
