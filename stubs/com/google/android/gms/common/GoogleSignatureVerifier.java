// Stand-in for Google Play services' GoogleSignatureVerifier. It holds none of Google's signing
// certificates, so isGoogleSigned recognises no package as signed by Google.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class GoogleSignatureVerifier {
    private static GoogleSignatureVerifier instance;

    public final Context context;

    private GoogleSignatureVerifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleSignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleSignatureVerifier(context);
        }
        return instance;
    }

    public static boolean isGoogleSigned(PackageInfo packageInfo, boolean allowTestKeys) {
        return false;
    }
}
