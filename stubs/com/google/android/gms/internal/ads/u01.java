// Stand-in for the binder stub of Play's LMD overlay service interface: w is a static that l11
// reads only to load the class.
package com.google.android.gms.internal.ads;

public abstract class u01 {
    public static int w;
}
