// Stand-in for Google Play services' Wrappers.packageManager(Context): a wrapper around the
// application context.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class Wrappers {

    private Wrappers() {
    }

    public static PackageManagerWrapper packageManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A new wrapper is made on every call, whereas Play services' Wrappers keeps one and hands
        // it back.
        return new PackageManagerWrapper(applicationContext != null ? applicationContext : context);
    }
}
