/*
 * Presents an ArrayMap as a Set of its entries or of its keys, chosen by kind. Size, emptiness and
 * clear delegate to the map. Membership and single removals look up the key with indexOfKey, and
 * the entry view also requires the stored value to match through BinaryEncoder.equal. Adding is
 * refused in both views, and removal paths call checkMutable on the map before changing it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryView extends SizedAbstractSet {
    // 0 = entry view, otherwise key view
    public final int kind;
    public final ArrayMap map;

    public MapEntryView(final ArrayMap map, final int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(final Object o) {
        // Both views reject additions; the entry view first calls getClass on the argument, so a
        // null element throws NullPointerException instead.
        switch (this.kind) {
            case 0: {
                ((Map.Entry)o).getClass();
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean addAll(final Collection collection) {
        final int kind = this.kind;
        // getClass on the collection turns a null argument into a NullPointerException before the
        // UnsupportedOperationException is thrown.
        collection.getClass();
        switch (kind) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        // Clearing either view empties the whole backing map.
        switch (this.kind) {
            case 0: {
                this.map.clear();
                return;
            }
            default: {
                this.map.clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        switch (this.kind) {
            case 0: {
                // Objects that are not entries are never members; an entry matches only when its
                // key is present and the value stored at that index equals the entry's value.
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)o;
                    final ArrayMap map = this.map;
                    map.getClass();
                    final int indexOfKey = map.indexOfKey(entry.getKey());
                    if (indexOfKey >= 0) {
                        final Object[] values = map.values;
                        values.getClass();
                        return BinaryEncoder.equal(values[indexOfKey], entry.getValue());
                    }
                }
                return false;
            }
            default: {
                return this.map.containsKey(o);
            }
        }
    }

    @Override
    public boolean containsAll(final Collection collection) {
        switch (this.kind) {
            default: {
                return super.containsAll(collection);
            }
            case 0: {
                collection.getClass();
                // The entry view checks each element as an entry through contains.
                return super.containsAll(collection);
            }
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0: {
                return this.map.size;
            }
            default: {
                return this.map.size;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0: {
                return this.map.isEmpty();
            }
            default: {
                return this.map.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                final ArrayMap map = this.map;
                map.getClass();
                // The iterator gets the same 0/1 distinction as kind, with any non-zero kind
                // mapped to 1.
                return new MapIterator(map, 0);
            }
            default: {
                final ArrayMap map2 = this.map;
                map2.getClass();
                return new MapIterator(map2, 1);
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        switch (this.kind) {
            case 0: {
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)o;
                    final ArrayMap map = this.map;
                    map.getClass();
                    // checkMutable is called before the lookup, even when nothing ends up being
                    // removed.
                    map.checkMutable();
                    final int indexOfKey = map.indexOfKey(entry.getKey());
                    if (indexOfKey >= 0) {
                        final Object[] values = map.values;
                        values.getClass();
                        // Removal needs both key and value to match; a present key with a
                        // different value leaves the map unchanged and returns false.
                        if (BinaryEncoder.equal(values[indexOfKey], entry.getValue())) {
                            map.removeAt(indexOfKey);
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                final ArrayMap map2 = this.map;
                map2.checkMutable();
                // The key view removes the key's mapping whatever its value; an absent key returns
                // false.
                final int indexOfKey2 = map2.indexOfKey(o);
                if (indexOfKey2 < 0) {
                    return false;
                }
                map2.removeAt(indexOfKey2);
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        final int kind = this.kind;
        collection.getClass();
        switch (kind) {
            default: {
                // Bulk removal checks mutability and then hands the work to
                // SizedAbstractSet.removeAll; both kinds behave the same way.
                this.map.checkMutable();
                return super.removeAll(collection);
            }
            case 0: {
                this.map.checkMutable();
                return super.removeAll(collection);
            }
        }
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        final int kind = this.kind;
        collection.getClass();
        switch (kind) {
            default: {
                // Same as removeAll: check mutability, then defer to the superclass.
                this.map.checkMutable();
                return super.retainAll(collection);
            }
            case 0: {
                this.map.checkMutable();
                return super.retainAll(collection);
            }
        }
    }
}
