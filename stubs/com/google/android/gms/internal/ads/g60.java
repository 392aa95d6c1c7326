// Stand-in for one of the ads SDK's internal objects that o00 builds from a value, or takes from a
// provider.
package com.google.android.gms.internal.ads;

public class g60 {
    public g60(Object value) {
    }
}
