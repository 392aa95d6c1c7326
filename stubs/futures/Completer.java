// Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer (its fields are
// private to that library): what completes one future.
package futures;

public class Completer {
    // For debugging.
    public Object tag;
    // The future to complete; null once completed.
    public SafeFuture future;
    // The future told when the first one is dropped uncompleted.
    public Object cancellationFuture;
    // Whether a completion was tried.
    public boolean attemptedSetting;
}
