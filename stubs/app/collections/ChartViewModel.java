// Stand-in for kotlin.sequences.Sequence under the name that app/collections gives it (not the
// app's chart view model): a source of iterators.
package app.collections;

import kotlin.sequences.Sequence;

public interface ChartViewModel<T> extends Sequence<T> {
}
