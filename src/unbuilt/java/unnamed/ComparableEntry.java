/*
 * Map entry with a Comparable key, belonging to a SmallSortedMap. Entries sort by key alone.
 * Equality and hashing follow the Map.Entry contract over both key and value, and setValue asks
 * the owner to confirm it is mutable before writing.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Comparable, Map.Entry {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public ComparableEntry(final SmallSortedMap owner, final Comparable key, final Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        // Values are ignored here, so two entries with equal keys compare as 0 even when equals
        // returns false. The argument is cast to ComparableEntry, so any other type throws
        // ClassCastException.
        return this.key.compareTo(((ComparableEntry) o).key);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any Map.Entry can be equal, not only a ComparableEntry, so entries match those of other
        // map implementations.
        final boolean b = o instanceof Map.Entry;
        final boolean b2 = false;
        if (!b) {
            return false;
        }
        final Map.Entry entry = (Map.Entry)o;
        final Object key = entry.getKey();
        boolean b3 = b2;
        // A null key matches only a null key. A key mismatch returns false before values are
        // examined.
        if ((this.key == null) ? (key != null) : !this.key.equals(key)) {
            return b3;
        }
        final Object value = this.value;
        final Object value2 = entry.getValue();
        if ((value == null) ? (value2 == null) : value.equals(value2)) {
            b3 = true;
        }
        return b3;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        final Comparable key = this.key;
        int hashCode;
        if (key == null) {
            hashCode = 0;
        }
        else {
            hashCode = key.hashCode();
        }
        final Object value = this.value;
        int hashCode2;
        if (value == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = value.hashCode();
        }
        return hashCode ^ hashCode2;
    }

    @Override
    public final Object setValue(final Object value) {
        // The mutability check runs before the write, so if it throws, the old value stays in
        // place.
        this.owner.ensureMutable();
        final Object value2 = this.value;
        this.value = value;
        return value2;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.key);
        final String value2 = String.valueOf(this.value);
        // Capacity covers the key text, the "=" and the value text. For example, key "a" and value
        // "1" reserve 3 chars.
        final StringBuilder sb = new StringBuilder(value2.length() + (value.length() + 1));
        return ModifierHelper.appendAll(sb, value, "=", value2);
    }
}
