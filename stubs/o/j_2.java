// Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.SafeFuture (private to that
// library): the future handed out, which passes its value to its inner one.
package o;

public class j_2 {
    // x: the inner future (delegate).
    public final i_2 x = new i_2();
}
