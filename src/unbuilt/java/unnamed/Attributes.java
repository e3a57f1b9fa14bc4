/*
 * Wraps an IdentityHashMap of attributes and compares two instances entry by entry. Keys match by
 * identity and values match by equals(). The hash adds up a hash for each entry, so it does not
 * depend on the order in which entries are visited.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class Attributes {

    public static final Attributes EMPTY = new Attributes(new IdentityHashMap());
    public final IdentityHashMap map;

    public Attributes(IdentityHashMap map) {
        this.map = map;
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IdentityHashMap identityHashMap = ((Attributes) obj).map;
        // If the sizes match and every key of this map is found in the other, then the two key
        // sets are identical.
        if (this.map.size() != identityHashMap.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            // IdentityHashMap.containsKey matches by reference, so an equal but distinct key
            // object counts as a different key.
            if (!identityHashMap.containsKey(entry.getKey())) {
                return false;
            }
            // Objects.equal treats two nulls as equal, so a key mapped to null matches only when
            // the other map holds the same key, also mapped to null.
            if (!Objects.equal(entry.getValue(), identityHashMap.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sum = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            // Each term is Arrays.hashCode of the key and value pair.
            sum += Objects.hashCode(entry.getKey(), entry.getValue());
        }
        return sum;
    }
}
