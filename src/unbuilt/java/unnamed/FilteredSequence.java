/*
 * Holds a source iterable, a predicate and a keep-matching flag, and passes itself to a new
 * TransformingIterator each time iterator is called.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredSequence implements ElementIterable {
    public final ElementIterable source;
    public final Function1 predicate;
    public final boolean keepMatching;

    public FilteredSequence(ElementIterable source, boolean keepMatching, Function1 predicate) {
        this.source = source;
        this.keepMatching = keepMatching;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new TransformingIterator(this);
    }
}
