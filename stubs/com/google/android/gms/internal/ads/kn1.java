// Stand-in for the ads SDK's Dagger Factory, the kind of provider that o00 is.
package com.google.android.gms.internal.ads;

public interface kn1 extends sn1 {
}
