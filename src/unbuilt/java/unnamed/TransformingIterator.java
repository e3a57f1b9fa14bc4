/*
 * One read-only iterator class serves three lazy sequence kinds, picked by the constructor that
 * built it: mode 0 filters, mode 1 flattens, and mode 2 yields leading elements while a predicate
 * holds. A lookahead field, current, and a state code are shared by hasNext and next, so hasNext
 * may pull from the source and next then consumes what hasNext fetched. remove throws
 * UnsupportedOperationException in every mode.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, ReadOnlyMarker {
    public Object current;
    public final int mode;
    public final ElementIterable source;
    public final Iterator iterator;
    /**
     * In modes 0 and 2, -1 means not yet computed, 1 means current holds the next element, and 0
     * means exhausted; in mode 1, 0 means advance needed, 1 ready, and 2 exhausted.
     */
    public int state;

    public TransformingIterator(PredicateSequence sequence) {
        this.mode = 2;
        this.source = sequence;
        this.iterator = ((ElementIterable) sequence.sequence).iterator();
        this.state = -1;
    }

    /**
     * state keeps its default 0, which mode 1 reads as needing an advance; here current later
     * holds an inner iterator, not an element.
     */
    public TransformingIterator(FlatteningSequence sequence) {
        this.mode = 1;
        this.source = sequence;
        this.iterator = sequence.sequence.iterator();
    }

    public TransformingIterator(FilteredSequence sequence) {
        this.mode = 0;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    public void computeNextMatching() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            FilteredSequence filtered = (FilteredSequence) this.source;
            // An element is kept when the predicate result equals keepMatching. With keepMatching
            // false, predicate x > 2 and source 1, 3, 2, the iterator yields 1 then 2.
            if (((Boolean) filtered.predicate.invoke(next)).booleanValue() == filtered.keepMatching) {
                this.current = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    public void computeNextPredicate() {
        Iterator it = this.iterator;
        // Only one element is examined per call, and the first one the predicate rejects ends
        // iteration for good, since state 0 is never reset. With predicate x < 3 over 1, 2, 5, 1,
        // the iterator yields 1 and 2 only.
        if (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) ((Function1) ((PredicateSequence) this.source).predicate).invoke(next)).booleanValue()) {
                this.state = 1;
                this.current = next;
                return;
            }
        }
        this.state = 0;
    }

    public boolean advanceFlat() {
        Iterator it = (Iterator) this.current;
        if (it == null || !it.hasNext()) {
            while (this.iterator.hasNext()) {
                Object next = this.iterator.next();
                FlatteningSequence source = (FlatteningSequence) this.source;
                // Each outer element is transformed and turned into an inner iterator, and empty
                // inner iterators are skipped. With outer a, b, where a gives nothing and b gives
                // x, y, the first call skips a and keeps b's iterator, later calls yield x then y,
                // and the call after that sets state 2.
                Iterator it2 = (Iterator) source.iteratorProvider.invoke(source.transformer.invoke(next));
                if (it2.hasNext()) {
                    this.current = it2;
                    this.state = 1;
                    return true;
                }
            }
            this.state = 2;
            this.current = null;
            return false;
        }
        this.state = 1;
        return true;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNextMatching();
                }
                return this.state == 1;
            case 1:
                int i = this.state;
                if (i == 1) {
                    return true;
                }
                if (i == 2) {
                    return false;
                }
                return advanceFlat();
            default:
                if (this.state == -1) {
                    computeNextPredicate();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNextMatching();
                }
                if (this.state == 0) {
                    Preconditions2.throwNoSuchElement();
                    return null;
                }
                Object obj = this.current;
                this.current = null;
                // Resetting to -1 makes the next hasNext or next fetch a fresh element, and
                // clearing current drops the reference to the returned one.
                this.state = -1;
                return obj;
            case 1:
                int i2 = this.state;
                if (i2 == 2) {
                    Preconditions2.throwNoSuchElement();
                    return null;
                }
                if (i2 == 0 && !advanceFlat()) {
                    Preconditions2.throwNoSuchElement();
                    return null;
                }
                // Dropping back to 0 makes the following call recheck the current inner iterator
                // before pulling from the outer one.
                this.state = 0;
                Iterator it = (Iterator) this.current;
                return it.next();
            default:
                if (this.state == -1) {
                    computeNextPredicate();
                }
                if (this.state == 0) {
                    Preconditions2.throwNoSuchElement();
                    return null;
                }
                Object obj2 = this.current;
                this.current = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
