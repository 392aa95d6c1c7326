// Stand-in for the Kotlin sequence that app/collections' IterableWrapper wraps (see
// app/collections/ChartViewModel).
package sequences;

import app.collections.ChartViewModel;

public interface SequenceSource<T> extends ChartViewModel<T> {
}
