// Stand-in for kotlinx.coroutines' UndispatchedMarker context key, which is private to that library
// (so Java cannot name it): a key that a context holds only when someone adds it.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class UndispatchedMarker implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    private UndispatchedMarker() {
    }
}
