// Stand-in for the future inside androidx.concurrent.futures' CallbackToFutureAdapter.SafeFuture
// (an AbstractResolvableFuture, private to that library): it can also be cancelled or failed, once.
package o;

import java.util.concurrent.CancellationException;

public class i_2 extends g_2 {

    public boolean cancel(boolean mayInterruptIfRunning) {
        return h(new CancellationException());
    }

    // h: fails the future with cause (setException).
    public boolean h(Throwable cause) {
        if (B.i(this, null, new Failure(cause))) {
            c(this);
            return true;
        }
        return false;
    }

    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
