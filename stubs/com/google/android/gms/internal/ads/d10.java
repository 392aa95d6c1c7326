// Stand-in for one of the ads SDK's internal objects that o00 builds, from a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class d10 {
    public d10(Context context) {
    }
}
