// Stand-in for androidx.concurrent.futures' AbstractResolvableFuture (that library is not served
// here, and these members are private to it): a future whose value is set once, by
// compare-and-set.
package o;

public abstract class g_2 {
    // C: the value stored for a null result (NULL).
    public static final Object C = new Object();
    // B: the compare-and-set helper (ATOMIC_HELPER).
    public static final Helper B = new Helper();
    public Object value;

    // c: wakes the threads waiting on a future just given its value (complete).
    public static void c(g_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class Helper {

        // i: sets the future's value to update if it is still expect (casValue).
        public boolean i(g_2 future, Object expect, Object update) {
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
