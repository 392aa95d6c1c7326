// Stand-in for the ads SDK's copy of a protobuf enum verifier: a is the one instance that ll1 puts
// into its message info.
package com.google.android.gms.internal.ads;

public final class jl1 {
    public static final jl1 a = new jl1();

    private jl1() {
    }
}
