// Stand-in for one of the ads SDK's internal objects that o00 builds from a value; x is a switch it
// turns off.
package com.google.android.gms.internal.ads;

public class w50 {
    public boolean x;

    public w50(Object value) {
    }
}
