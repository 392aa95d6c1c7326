// Stand-in for the service connection of the ads SDK's client of Play's LMD overlay service
// (com.google.android.play.core.lmd): w is the client it connects.
package com.google.android.gms.internal.ads;

public class m11 {
    public n11 w;
}
