package app.api;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(Status status) {
        // The message is w, a colon, then x; a null x becomes an empty string.
        super(status.w + ": " + (status.x == null ? "" : status.x));
        this.status = status;
    }
}
