// Stand-in for kotlinx.coroutines' CompletedExceptionally, internal to that library: the state of
// a job that failed.
package coroutines;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
