/*
 * Gives a live Map.Entry view of one slot in a map that keeps keys and values in parallel arrays.
 * The slot is chosen by index. The map's modification count is captured when the entry is made,
 * and every key read, value read and value write first compares it again. If the map changed in
 * between, the call throws ConcurrentModificationException. Writes go straight into the map's
 * values array.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntry {
    public final BackingMap map;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(BackingMap backingMap, int index) {
        this.map = backingMap;
        this.index = index;
        // This is a snapshot taken once. Any later change to the map's modCount makes every access
        // through this entry fail, even if the slot itself was not touched.
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Any Map.Entry with an equal key and value counts as equal, so entries from other map
            // types can match this one.
            if (BinaryEncoder.areEqual(entry.getKey(), getKey()) && BinaryEncoder.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        return this.map.values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = getValue();
        // XOR of the key and value hashes, with 0 for null, matches the hash rule for Map.Entry,
        // so equal entries of any type hash the same.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        BackingMap backingMap = this.map;
        // The map's own mutability check runs before any array is touched.
        backingMap.checkIsMutable();
        Object[] values = backingMap.values;
        // values are allocated lazily, sized like the key array
        if (values == null) {
            int length = backingMap.keys.length;
            if (length < 0) {
                Checks.illegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            backingMap.values = values;
        }
        // The previous value is returned, which is null when the values array was just created.
        Object oldValue = values[this.index];
        values[this.index] = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
