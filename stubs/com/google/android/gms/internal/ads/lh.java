// Stand-in for the ads SDK's copy of a protobuf-lite message builder, as ll1 makes one (the int
// tells R8's merged kinds apart).
package com.google.android.gms.internal.ads;

public class lh {
    public lh(int kind, rh1 defaultInstance) {
    }
}
