// Stand-in for the ads SDK's copy of Guava's TrustedListenableFutureTask: the future of a task.
package com.google.android.gms.internal.ads;

public class y41 extends s31 {
    public y41(j90 task) {
    }
}
