// Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.SafeFuture (private to that
// library): the future handed out, which passes its value to its inner one.
package futures;

public class SafeFuture {
    public final ResolvableFuture delegate = new ResolvableFuture();
}
