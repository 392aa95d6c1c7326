// Stand-in for kotlinx.coroutines' CompletedExceptionally, internal to that library: the state of a
// job that failed.
package e7;

public class k_2 {
    // a: the failure (cause).
    public final Throwable a;

    public k_2(Throwable a) {
        this.a = a;
    }
}
