// Stand-in for the ads SDK's copy of javax.inject.Provider, as o00 calls it: h() is get().
package com.google.android.gms.internal.ads;

public interface sn1 {
    Object h();
}
