// Stand-in for one of the ads SDK's internal objects that o00 takes from a provider and hands on.
package com.google.android.gms.internal.ads;

public interface sg0 {
}
