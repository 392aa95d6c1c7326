// Stand-in for Google Play services' GooglePlayServicesUtilLight.honorsDebugCertificates: debug
// certificates count only on a system build other than "user".
package b4;

import android.content.Context;
import android.os.Build;

public final class i_2 {

    private i_2() {
    }

    public static boolean a(Context context) {
        return !"user".equals(Build.TYPE);
    }
}
