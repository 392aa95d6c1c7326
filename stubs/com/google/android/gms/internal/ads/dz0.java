// Stand-in for one of the ads SDK's internal objects that o00 builds, from a context and a looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

public class dz0 {
    public dz0(Context context, Looper looper) {
    }
}
