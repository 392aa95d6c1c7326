// Stand-in for androidx.concurrent.futures' AbstractResolvableFuture (these members are private to
// that library): a future whose value is set once, by compare-and-set.
package futures;

public abstract class AbstractResolvableFuture {
    // The value stored for a null result.
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    public Object value;

    // Wakes the threads waiting on a future just given its value.
    public static void complete(AbstractResolvableFuture future) {
        // Runs no listeners, unlike androidx's complete, which also runs every listener added to
        // the future.
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {

        // Sets the future's value to update if it is still expect.
        public boolean casValue(AbstractResolvableFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
