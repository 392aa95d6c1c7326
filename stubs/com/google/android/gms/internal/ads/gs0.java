// Stand-in for one of the ads SDK's internal objects that o00 builds, from a context (the int tells
// R8's merged kinds apart).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class gs0 {
    public gs0(int kind, Context context) {
    }
}
