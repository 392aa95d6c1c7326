// Stand-in for a provider of the ads SDK's Dagger graph that o00 (R8's merge of many of its
// factories) reads through h().
package com.google.android.gms.internal.ads;

public interface qn1 extends sn1 {
}
