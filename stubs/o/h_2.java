// Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer (its fields are
// private to that library): what completes one future.
package o;

public class h_2 {
    // a: the tag, for debugging.
    public Object a;
    // b: the future to complete; null once completed.
    public j_2 b;
    // c: the future told when the first one is dropped uncompleted (cancellationFuture).
    public Object c;
    // d: whether a completion was tried (attemptedSetting).
    public boolean d;
}
