/*
 * Adds the ml type to pd, passing constructor arguments through unchanged.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ll extends pd implements ml {
    public ll(IBinder binder, final String descriptor, final int kind) {
        super(binder, descriptor, kind);
    }
}
