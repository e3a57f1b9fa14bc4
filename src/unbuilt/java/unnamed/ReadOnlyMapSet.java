/*
 * Presents an AbstractOpenHashTable as a read-only Set without copying it. Variant 0 views the
 * table as a set of key-value entries, and any other variant views it as a set of keys. Queries
 * and size read the live table on each call, while every mutator throws
 * UnsupportedOperationException. Iteration and toArray go through MapSetIteratorBlock and
 * IntCompare, with iterator mode 0 for entries and 1 otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ReadOnlyMapSet implements Set, MappedMarker
{
    /**
     * 0 selects the entry view; 1 and every other value act alike as the key view.
     */
    public final int variant;
    public final AbstractOpenHashTable map;

    public ReadOnlyMapSet(final AbstractOpenHashTable map, final int variant) {
        this.variant = variant;
        // A null table throws NullPointerException here instead of at first use.
        map.getClass();
        this.map = map;
    }

    @Override
    public final boolean add(final Object o) {
        // All six mutating methods throw the same exception with the same message.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(final Object o) {
        final int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                return this.map.containsKey(o);
            }
            return this.map.containsKey(o);
        }
        else {
            // Anything that is not a Map.Entry cannot belong to the entry view, so the answer is
            // false.
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            final Map.Entry<? extends Object, ? extends Object> entry = (Map.Entry<? extends Object, ? extends Object>)o;
            // An entry belongs when the table's value for its key equals the entry's value under
            // BinaryEncoder.areEqual; with key k mapped to 5, entry (k, 5) matches and (k, 6) does
            // not.
            return BinaryEncoder.areEqual(this.map.get(entry.getKey()), entry.getValue());
        }
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        final int variant = this.variant;
        // A null collection throws NullPointerException before any variant is checked.
        collection.getClass();
        final boolean b = true;
        boolean b2 = true;
        if (variant != 0) {
            if (variant != 1) {
                final Iterable iterable = (Iterable)collection;
                boolean b3;
                // An empty collection is always contained, so the answer is true without
                // iterating.
                if (((Collection) iterable).isEmpty()) {
                    b3 = b;
                }
                else {
                    final Iterator iterator = iterable.iterator();
                    while (true) {
                        b3 = b2;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        // Stops at the first key the table lacks; for table keys {a, b} and input
                        // [a, c, b], b is never checked.
                        if (!this.map.containsKey(iterator.next())) {
                            b3 = false;
                            break;
                        }
                    }
                }
                return b3;
            }
            final Iterable iterable2 = (Iterable)collection;
            boolean b4;
            if (((Collection) iterable2).isEmpty()) {
                b4 = b;
            }
            else {
                final Iterator iterator2 = iterable2.iterator();
                while (true) {
                    b4 = b2;
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    if (!this.map.containsKey(iterator2.next())) {
                        b4 = false;
                        break;
                    }
                }
            }
            return b4;
        }
        else {
            final Iterable iterable3 = (Iterable)collection;
            boolean b5;
            if (((Collection) iterable3).isEmpty()) {
                b5 = b;
            }
            else {
                final Iterator iterator3 = iterable3.iterator();
                while (true) {
                    b5 = b2;
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    final Object next = iterator3.next();
                    // Unlike contains, each element is cast to Map.Entry, so a non-entry element
                    // throws ClassCastException instead of giving false.
                    final Map.Entry<? extends Object, ? extends Object> entry = (Map.Entry<? extends Object, ? extends Object>)next;
                    final boolean c = BinaryEncoder.areEqual(this.map.get(entry.getKey()), entry.getValue());
                    if (!c) {
                        b5 = false;
                        break;
                    }
                }
            }
            return b5;
        }
    }

    @Override
    public final boolean isEmpty() {
        final int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                return this.map.isEmpty();
            }
            return this.map.isEmpty();
        }
        else {
            return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        final int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                // Views other than the entry view pass mode 1 to the iterator block and the entry
                // view passes mode 0, with this set as the source in both cases.
                return CloseableUtils.buildIterator(new MapSetIteratorBlock(this, null, 1));
            }
            return CloseableUtils.buildIterator(new MapSetIteratorBlock(this, null, 1));
        }
        else {
            return CloseableUtils.buildIterator(new MapSetIteratorBlock(this, null, 0));
        }
    }

    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        final int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                // Reads the table's size field directly, so the count matches the table at each
                // call.
                return this.map.size;
            }
            return this.map.size;
        }
        else {
            return this.map.size;
        }
    }

    @Override
    public final Object[] toArray() {
        final int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                // Both toArray forms delegate to IntCompare with this set as the source.
                return IntCompare.toArrayCopy(this);
            }
            return IntCompare.toArrayCopy(this);
        }
        else {
            return IntCompare.toArrayCopy(this);
        }
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        final int variant = this.variant;
        // A null target array throws NullPointerException before delegation.
        array.getClass();
        if (variant != 0) {
            if (variant != 1) {
                return IntCompare.toArrayInto(this, array);
            }
            return IntCompare.toArrayInto(this, array);
        }
        else {
            return IntCompare.toArrayInto(this, array);
        }
    }
}
