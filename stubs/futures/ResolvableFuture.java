// Stand-in for the future inside androidx.concurrent.futures' CallbackToFutureAdapter.SafeFuture
// (an AbstractResolvableFuture, private to that library): it can also be cancelled or failed, once.
package futures;

import java.util.concurrent.CancellationException;

public class ResolvableFuture extends AbstractResolvableFuture {

    public boolean cancel(boolean mayInterruptIfRunning) {
        // Marks the future failed, not cancelled as in androidx, and ignores
        // mayInterruptIfRunning.
        return setException(new CancellationException());
    }

    public boolean setException(Throwable cause) {
        if (ATOMIC_HELPER.casValue(this, null, new Failure(cause))) {
            complete(this);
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
