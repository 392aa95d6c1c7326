// Stand-in for a provider of the ads SDK's Dagger graph that o00 (R8's merge of many of its
// factories) reads: a() gives a value whose field f it hands on.
package com.google.android.gms.internal.ads;

public interface c50 extends sn1 {
    Value a();

    final class Value {
        public Object f;
    }
}
