// Stand-in for the provider of the ads SDK's Dagger graph that o00 (R8's merge of many of its
// factories) asks for the app's context: a() gives it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface gz extends sn1 {
    Context a();
}
