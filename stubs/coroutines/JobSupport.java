// Stand-in for kotlinx.coroutines' JobSupport as ChartRenderLambda's kind 0 reads it: the job's
// current state. The library's state getter is internal to it, so Java cannot call it by name.
package coroutines;

public abstract class JobSupport {

    // The job's state: an Incomplete while running, a CompletedExceptionally after a failure, else
    // the result, possibly boxed in an IncompleteStateBox.
    public abstract Object getState();
}
