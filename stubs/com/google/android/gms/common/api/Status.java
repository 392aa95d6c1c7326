// Stand-in for Play services' Status (com.google.android.gms.common.api.Status), as app/api reads
// it: the status code and the message, which may be null.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
