// Stand-in for one of the ads SDK's internal objects that o00 builds, from a context and a value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class pu {
    public pu(Context context, Object value) {
    }
}
