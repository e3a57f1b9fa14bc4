/*
 * Keeps cache entries in an unsynchronized HashMap, so lookup returns null for any key it lacks.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapCache extends CacheBase {
    public final HashMap cache = new HashMap();

    @Override
    public final CacheEntry lookup(Object obj) {
        return (CacheEntry) this.cache.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        // The map entry is dropped only after the base removal, and the base result is the one
        // returned.
        this.cache.remove(obj);
        return remove;
    }
}
