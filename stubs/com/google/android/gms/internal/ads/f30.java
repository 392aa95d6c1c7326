// Stand-in for one of the ads SDK's internal objects that o00 builds, from a clock and a source.
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Clock;

public class f30 {
    public f30(Clock clock, int kind, mu source) {
    }
}
