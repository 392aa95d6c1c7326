// Stand-in for a provider of the ads SDK's Dagger graph that o00 (R8's merge of many of its
// factories) is built with.
package com.google.android.gms.internal.ads;

public interface pn1 extends sn1 {
}
