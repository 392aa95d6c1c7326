// Stand-in for the ads SDK's ad configuration, as far as AdsUtils reads it: N tells whether the ad
// may be checked against the package allow list.
package com.google.android.gms.internal.ads;

public final class su0 {
    public boolean N;
}
