/*
 * Lets a Kotlin Sequence be used where an Iterable is expected; each iterator() call asks the
 * sequence for a new iterator.
 */
package app.collections;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IterableWrapper implements Iterable {
    public final Sequence source;

    public IterableWrapper(Sequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
