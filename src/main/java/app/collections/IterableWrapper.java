package app.collections;

import sequences.SequenceSource;

import java.util.Iterator;

public final class IterableWrapper implements Iterable {
    public final ChartViewModel source;

    public IterableWrapper(SequenceSource sequenceSource) {
        this.source = sequenceSource;
    }

    @Override
    public final Iterator iterator() {
        // Each call asks the source for a new iterator.
        return this.source.iterator();
    }
}
