// Stand-in for kotlinx.coroutines' JobSupport as ChartRenderLambda's kind 0 reads it: the job's
// current state. The library's state getter is internal to it, so Java cannot call it by name.
package e7;

public abstract class x_2 {

    // q: the job's state (JobSupport.state): an i0_2 while running, a k_2 after a failure, else
    // the result, possibly boxed in a j0_2.
    public abstract Object q();
}
