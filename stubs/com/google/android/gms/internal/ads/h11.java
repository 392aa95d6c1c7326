// Stand-in for the task base of the ads SDK's client of Play's LMD overlay service
// (com.google.android.play.core.lmd): a() is the task's work.
package com.google.android.gms.internal.ads;

public abstract class h11 {
    public abstract void a();
}
