// Stand-in for kotlinx.coroutines' IncompleteStateBox, private to that library: a completed job's
// result that is itself an Incomplete, boxed so that it is not read as a running state.
package coroutines;

public final class IncompleteStateBox {
    public final Incomplete state;

    public IncompleteStateBox(Incomplete state) {
        this.state = state;
    }
}
