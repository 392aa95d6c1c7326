// Stand-in for the ads SDK's copy of Guava's FluentFuture: y is a static that o00 reads only to
// load the class.
package com.google.android.gms.internal.ads;

import futures.FutureValue;

public abstract class s31 implements FutureValue {
    public static int y;
}
