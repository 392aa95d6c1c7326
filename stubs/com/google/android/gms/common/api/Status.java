// Stand-in for Play services' Status (com.google.android.gms.common.api.Status), as app/api reads
// it: w is the status code and x the message, which may be null.
package com.google.android.gms.common.api;

public final class Status {
    public final int w;
    public final String x;

    public Status(int w, String x) {
        this.w = w;
        this.x = x;
    }
}
