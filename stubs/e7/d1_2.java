// Stand-in for kotlinx.coroutines' UndispatchedMarker context key, which is private to that library
// (so Java cannot name it): a key that a context holds only when someone adds it.
package e7;

import kotlin.coroutines.CoroutineContext;

public final class d1_2 implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final d1_2 w = new d1_2();

    private d1_2() {
    }
}
