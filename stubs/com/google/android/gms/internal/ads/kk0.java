// Stand-in for one of the ads SDK's Dagger factories that o00 merges (R8 merged many into it):
// a is the provider it holds.
package com.google.android.gms.internal.ads;

public abstract class kk0 implements sn1 {
    public sn1 a;
}
