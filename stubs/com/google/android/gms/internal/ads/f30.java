// Stand-in for one of the ads SDK's internal objects that o00 builds, from a clock and a source.
package com.google.android.gms.internal.ads;

import time.TimeSource;

public class f30 {
    public f30(TimeSource clock, int kind, mu source) {
    }
}
