// Stand-in for the provider of the ads SDK's Dagger graph that o00 (R8's merge of many of its
// factories) asks for an ad configuration: a() gives it.
package com.google.android.gms.internal.ads;

public interface t30 extends sn1 {
    su0 a();
}
