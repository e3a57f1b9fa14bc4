/*
 * A java.util.Map built on IndexedStore, which keeps keys and values addressable by index. The
 * entry, key and value views are created on first request and cached in fields, so later calls
 * return the same object. The bulk key helpers walk a collection and call the store's containsKey,
 * remove or removeAt.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class IndexedList extends IndexedStore implements Map {
    public EntrySetView entrySetView;
    public IndexedSetCollection valuesView;
    public KeySetView keySetView;

    public IndexedList(int capacity) {
        super(capacity);
    }

    /**
     * Copy constructor: when the new store is still empty, the source's hashes and its
     * two-slots-per-entry array (size << 1 elements) are copied in bulk; otherwise each entry is
     * put one at a time.
     */
    public IndexedList(IndexedStore indexedStore) {
        super(0);
        int size = indexedStore.size;
        // Reserves room for the combined size before copying, so a source of 5 entries into an
        // empty store asks for capacity 5.
        ensureCapacity(this.size + size);
        if (this.size != 0) {
            for (int i = 0; i < size; i++) {
                put(indexedStore.keyAt(i), indexedStore.valueAt(i));
            }
        } else if (size > 0) {
            ArrayFirstKt.copyInts(0, 0, size, indexedStore.hashes, hashes);
            ArrayFirstKt.copyObjects(indexedStore.array, array, 0, 0, size << 1);
            this.size = size;
        }
    }

    @Override // java.util.Map
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView != null) {
            return entrySetView;
        }
        EntrySetView entrySetView2 = new EntrySetView(0, this);
        this.entrySetView = entrySetView2;
        return entrySetView2;
    }

    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int previousSize = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        // Returns true only when at least one key was actually removed; absent or repeated keys
        // leave size unchanged.
        return previousSize != this.size;
    }

    public final boolean retainKeys(Collection collection) {
        int previousSize = this.size;
        // Walks from the end so removeAt does not shift entries that are still to be checked.
        for (int i = previousSize - 1; i >= 0; i--) {
            if (!collection.contains(keyAt(i))) {
                removeAt(i);
            }
        }
        return previousSize != this.size;
    }

    @Override // java.util.Map
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        KeySetView keySetView2 = new KeySetView(this);
        this.keySetView = keySetView2;
        return keySetView2;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        // Reserves room for the combined size before the puts; keys already present only leave
        // some reserved room unused.
        ensureCapacity(map.size() + this.size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        IndexedSetCollection indexedSetCollection = this.valuesView;
        if (indexedSetCollection != null) {
            return indexedSetCollection;
        }
        IndexedSetCollection indexedSetCollection2 = new IndexedSetCollection(this);
        this.valuesView = indexedSetCollection2;
        return indexedSetCollection2;
    }
}
