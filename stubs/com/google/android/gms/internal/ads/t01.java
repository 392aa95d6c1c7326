// Stand-in for the binder proxy of Play's LMD overlay service interface: a remote service as a v01.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class t01 extends pd implements v01 {
    public t01(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
