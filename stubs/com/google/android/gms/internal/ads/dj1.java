// Stand-in for the ads SDK's copy of protobuf-lite's RawMessageInfo: a message's default instance,
// its encoded field info and the objects it names.
package com.google.android.gms.internal.ads;

public class dj1 {
    /**
     * Keeps no argument, unlike protobuf's RawMessageInfo.
     */
    public dj1(rh1 defaultInstance, String info, Object[] objects) {
    }
}
