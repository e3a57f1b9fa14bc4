/*
 * A mutable set stored as two parallel arrays. hashes holds each element's hashCode, with 0 for
 * null, and values holds the element at the same index. Only the first size slots are in use.
 * Lookups go through ResultHelper.findIndex, which returns the slot when the element is found and
 * the bitwise complement of an insertion point when it is not. add inserts at that point by
 * shifting later entries up; removeAt closes the gap by shifting them down. Bulk operations are
 * built from add, remove and removeAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashArraySet implements Collection, Set, MutableCollectionMarker, MutableSetMarker {
    /**
     * The number of leading slots in use in both arrays.
     */
    public int size;
    /**
     * hashes and values are always replaced together and always have the same length, so index i
     * in one matches index i in the other.
     */
    public int[] hashes;
    public Object[] values;

    /**
     * A capacity of zero or less keeps the shared empty arrays and allocates nothing.
     */
    public HashArraySet(int capacity) {
        this.hashes = EmptyArrays.EMPTY_INTS;
        this.values = EmptyArrays.EMPTY_OBJECTS;
        if (capacity > 0) {
            this.hashes = new int[capacity];
            this.values = new Object[capacity];
        }

    }

    /**
     * index must be below size. The method returns the removed element. Removing the only entry
     * goes through clear, which drops both arrays back to the shared empty ones.
     */
    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object removed = oldValues[index];
        if (oldSize <= 1) {
            this.clear();
        } else {
            int newSize = oldSize - 1;
            int[] oldHashes = this.hashes;
            // shrink the backing arrays once they are less than a third full
            if (oldHashes.length > 8 && oldSize < this.hashes.length / 3) {
                // Example: 30 slots holding 9 entries (9 < 10) shrink to 9 + 4 = 13 slots. 5
                // entries in 24 slots shrink to the minimum of 8.
                int newCapacity = oldSize > 8 ? oldSize + (oldSize >> 1) : 8;
                int[] newHashes = this.hashes = new int[newCapacity];
                this.values = new Object[newCapacity];
                // Entries before index are copied unchanged into the new arrays.
                if (index > 0) {
                    ArrayFirstKt.copyInts(0, index, 6, oldHashes, newHashes);
                    ArrayFirstKt.copyObjects(oldValues, this.values, 0, index, 6);
                }

                // Entries after index are copied one slot earlier, which closes the gap.
                if (index < newSize) {
                    ArrayFirstKt.shiftInts(index, index + 1, oldSize, oldHashes, this.hashes);
                    ArrayFirstKt.shiftObjects(oldValues, this.values, index, index + 1, oldSize);
                }
            } else {
                if (index < newSize) {
                    ArrayFirstKt.shiftInts(index, index + 1, oldSize, oldHashes, oldHashes);
                    Object[] currentValues = this.values;
                    ArrayFirstKt.shiftObjects(currentValues, currentValues, index, index + 1, oldSize);
                }

                // Clears the vacated tail slot so the array no longer refers to the moved or
                // removed element.
                this.values[newSize] = null;
            }

            // size is checked against the value read on entry. If it differs, the
            // Preconditions2.fail path runs and null is returned instead of the element.
            if (oldSize == this.size) {
                this.size = newSize;
            } else {
                Preconditions2.fail();
                return null;
            }
        }

        return removed;
    }

    public final boolean add(Object element) {
        int oldSize = this.size;
        int hash = 0;
        int index;
        // A null element is searched with hash 0, the same hash that add stores for it.
        if (element == null) {
            index = ResultHelper.findIndex(this, (Object)null, 0);
        } else {
            hash = element.hashCode();
            index = ResultHelper.findIndex(this, element, hash);
        }

        if (index >= 0) {
            return false;
        } else {
            // a negative result encodes the insertion point
            index = ~index;
            int newCapacity;
            // Growth example: a full 4-slot array with 4 entries grows to 8. With 0 entries it
            // grows to 4, and with 12 entries to 12 + 6 = 18.
            if (oldSize >= this.hashes.length) {
                newCapacity = 8;
                if (oldSize >= 8) {
                    newCapacity = oldSize + (oldSize >> 1);
                } else if (oldSize < 4) {
                    newCapacity = 4;
                }

                int[] oldHashes = this.hashes;
                Object[] oldValues = this.values;
                int[] newHashes = new int[newCapacity];
                this.hashes = newHashes;
                this.values = new Object[newCapacity];
                if (oldSize != this.size) {
                    Preconditions2.fail();
                    return false;
                }

                if (newHashes.length != 0) {
                    ArrayFirstKt.copyInts(0, oldHashes.length, 6, oldHashes, newHashes);
                    ArrayFirstKt.copyObjects(oldValues, this.values, 0, oldValues.length, 6);
                }
            }

            // Moves entries index through oldSize - 1 up one slot. This fits because capacity is
            // now above oldSize.
            if (index < oldSize) {
                int[] currentHashes = this.hashes;
                ArrayFirstKt.shiftInts(index + 1, index, oldSize, currentHashes, currentHashes);
                Object[] currentValues = this.values;
                ArrayFirstKt.shiftObjects(currentValues, currentValues, index + 1, index, oldSize);
            }

            if (oldSize != this.size || index >= this.hashes.length) {
                Preconditions2.fail();
                return false;
            } else {
                this.hashes[index] = hash;
                this.values[index] = element;
                int currentSize = this.size;
                this.size = currentSize + 1;
                return true;
            }
        }
    }

    /**
     * Sizes both arrays up front to size plus the incoming count, so the adds below do not grow
     * the arrays repeatedly. Duplicates only leave spare slots. Returns true if any add changed
     * the set.
     */
    public final boolean addAll(Collection collection) {
        int cur = this.size;
        int curSize = this.size;
        int addedCount = collection.size();
        int[] curHashes = this.hashes;
        boolean changed = false;
        if (curHashes.length < cur + addedCount) {
            Object[] curValues = this.values;
            int[] newHashes = new int[cur + addedCount];
            this.hashes = newHashes;
            this.values = new Object[cur + addedCount];
            // Copying is skipped when the set was empty, since there is nothing to carry over.
            if (curSize > 0) {
                ArrayFirstKt.copyInts(0, curSize, 6, curHashes, newHashes);
                ArrayFirstKt.copyObjects(curValues, this.values, 0, this.size, 6);
            }
        }

        if (this.size == curSize) {
            Iterator iter = collection.iterator();
            do {
                if (!iter.hasNext()) {
                    break;
                }
                Object element = iter.next();
                if (this.add(element)) {
                    changed = true;
                }
            } while (true);

            return changed;
        } else {
            Preconditions2.fail();
            return false;
        }
    }

    public final void clear() {
        if (this.size != 0) {
            this.hashes = EmptyArrays.EMPTY_INTS;
            this.values = EmptyArrays.EMPTY_OBJECTS;
            this.size = 0;
        }

        if (this.size != 0) {
            Preconditions2.fail();
        }

    }

    public final boolean contains(Object element) {
        int index;
        if (element == null) {
            index = ResultHelper.findIndex(this, (Object)null, 0);
        } else {
            index = ResultHelper.findIndex(this, element, element.hashCode());
        }

        return index >= 0;
    }

    /**
     * Returns true for an empty collection and stops at the first element that is missing.
     */
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();

            int index;
            if (element == null) {
                index = ResultHelper.findIndex(this, (Object)null, 0);
            } else {
                index = ResultHelper.findIndex(this, element, element.hashCode());
            }

            if (index < 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * The set equals any Set of the same size that contains every element stored here. A
     * NullPointerException or ClassCastException from the other set's contains counts as not
     * equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Set)) {
            return false;
        } else if (this.size != ((Set)other).size()) {
            return false;
        } else {
            try {
                int count = this.size;

                for(int i = 0; i < count; ++i) {
                    Object element = this.values[i];
                    if (!((Set)other).contains(element)) {
                        return false;
                    }
                }
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }

            return true;
        }
    }

    /**
     * Sums the stored hashes, with null counting as 0, which matches the Set hashCode rule.
     * Integer overflow wraps around.
     */
    public final int hashCode() {
        int[] currentHashes = this.hashes;
        int count = this.size;
        int result = 0;

        for(int i = 0; i < count; ++i) {
            result += currentHashes[i];
        }

        return result;
    }

    public final boolean isEmpty() {
        return this.size <= 0;
    }

    public final Iterator iterator() {
        return new IndexedIterator(this);
    }

    /**
     * A found element is removed by position through removeAt, so the array may shrink.
     */
    public final boolean remove(Object element) {
        int index;
        if (element == null) {
            index = ResultHelper.findIndex(this, (Object)null, 0);
        } else {
            index = ResultHelper.findIndex(this, element, element.hashCode());
        }

        if (index >= 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        Iterator iter = collection.iterator();

        do {
            if (!iter.hasNext()) {
                return changed;
            }

            Object element = iter.next();
            if (this.remove(element)) {
                changed = true;
            }
        } while (true);
    }

    /**
     * Walks from the last index down, so the downward shift in removeAt only moves entries that
     * have already been checked.
     */
    public final boolean retainAll(Collection collection) {
        int index = this.size - 1;
        boolean changed = false;
        if (index >= 0) {
            while(true) {
                if (!CollectionUtils.contains((Iterable)collection, this.values[index])) {
                    this.removeAt(index);
                    changed = true;
                }

                if (index == 0) {
                    break;
                }

                --index;
            }
        }

        return changed;
    }

    public final int size() {
        return this.size;
    }

    public final Object[] toArray(Object[] array) {
        int count = this.size;
        // Example with 5 elements: a 2-slot array is replaced by a new 5-slot array of the same
        // component type. A 10-slot array is reused, and slot 5 is set to null to mark the end.
        Object[] result = array.length < count ? (Object[])Array.newInstance(array.getClass().getComponentType(), this.size) : array;
        if (result.length > this.size) {
            result[this.size] = null;
        }

        ArrayFirstKt.shiftObjects(this.values, result, 0, 0, this.size);
        return result;
    }

    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        } else {
            // Starts the builder with room for about 14 characters per element.
            StringBuilder builder = new StringBuilder(this.size * 14);
            builder.append('{');
            int count = this.size;

            for(int index = 0; index < count; ++index) {
                if (index > 0) {
                    builder.append(", ");
                }

                Object element = this.values[index];
                // A set that contains itself prints "(this Set)" here instead of recursing into
                // its own toString.
                if (element != this) {
                    builder.append(element);
                } else {
                    builder.append("(this Set)");
                }
            }

            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Copies only the first size values, so unused capacity is left out.
     */
    public final Object[] toArray() {
        return ArrayFirstKt.copyOfObjects(this.values, 0, this.size);
    }
}
