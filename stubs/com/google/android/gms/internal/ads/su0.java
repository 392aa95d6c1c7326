// Stand-in for the ads SDK's ad configuration, as far as AdsUtils and o00 read it: N tells whether
// the ad may be checked against the package allow list, z is its JSON text.
package com.google.android.gms.internal.ads;

public final class su0 {
    public boolean N;
    public String z;
}
