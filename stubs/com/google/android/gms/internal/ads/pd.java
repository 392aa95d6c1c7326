// Stand-in for the ads SDK's base binder proxy: an IInterface over a remote binder, named by its
// interface descriptor (the int tells R8's merged kinds apart).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class pd implements IInterface {
    private final IBinder remote;

    public pd(IBinder binder, String descriptor, int kind) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
