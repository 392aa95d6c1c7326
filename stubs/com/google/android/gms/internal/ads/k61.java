// Stand-in for the ads SDK's copy of Guava's AsyncFunction, as oo0 implements it: j(value) is
// apply(value).
package com.google.android.gms.internal.ads;

import futures.FutureValue;

public interface k61 {
    FutureValue j(Object obj);
}
