// Stand-in for the ads SDK's copy of protobuf's Parser; ll1 only hands one out.
package com.google.android.gms.internal.ads;

public interface zi1 {
}
