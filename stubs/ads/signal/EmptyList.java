// Stand-in for Kotlin's internal EmptyList object (kotlin.collections.EmptyList), as
// app/collections names it: the one shared empty list, which CollectionsKt.emptyList() hands out.
package ads.signal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
