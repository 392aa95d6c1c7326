// Stand-in for one of the ads SDK's internal objects that o00 builds, from a value.
package com.google.android.gms.internal.ads;

public class s60 {
    public s60(Object value) {
    }
}
