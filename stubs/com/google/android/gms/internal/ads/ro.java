// Stand-in for one of the ads SDK's internal objects that o00 takes from a provider: a is what it
// hands on.
package com.google.android.gms.internal.ads;

public class ro {
    public Object a;
}
