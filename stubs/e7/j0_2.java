// Stand-in for kotlinx.coroutines' IncompleteStateBox, private to that library: a completed job's
// result that is itself an i0_2, boxed so that it is not read as a running state.
package e7;

public final class j0_2 {
    // a: the boxed result (state).
    public final i0_2 a;

    public j0_2(i0_2 a) {
        this.a = a;
    }
}
