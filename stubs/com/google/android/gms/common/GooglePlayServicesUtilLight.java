// Stand-in for Google Play services' GooglePlayServicesUtilLight.honorsDebugCertificates: debug
// certificates count only on a system build other than "user".
package com.google.android.gms.common;

import android.content.Context;
import android.os.Build;

public final class GooglePlayServicesUtilLight {

    private GooglePlayServicesUtilLight() {
    }

    public static boolean honorsDebugCertificates(Context context) {
        return !"user".equals(Build.TYPE);
    }
}
