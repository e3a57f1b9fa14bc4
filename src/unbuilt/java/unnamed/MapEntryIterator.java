/*
 * Iterates a SortedEntryMap's entries in two phases: first the indexed entryList, then the
 * overflowMap's entry set, whose iterator is created on first use. index keeps counting past the
 * end of the list, and hasCurrent stops remove from running without a preceding next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Iterator entryIterator;
    public boolean hasCurrent;
    public int index;
    public final SortedEntryMap map;

    public MapEntryIterator(SortedEntryMap sortedMap) {
        this.map = sortedMap;
        // Starts before the first element so that the first next() reads index 0.
        this.index = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index + 1 < this.map.entryList.size() || getEntryIterator().hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.hasCurrent = true;
        int i = this.index + 1;
        this.index = i;
        return i < this.map.entryList.size() ? (Map.Entry) this.map.entryList.get(this.index) : (Map.Entry) getEntryIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.hasCurrent) {
            Preconditions2.fail("remove() was called before next()");
            return;
        }
        this.hasCurrent = false;
        SortedEntryMap sortedMap = this.map;
        int initialSize = SortedEntryMap.INITIAL_SIZE;
        sortedMap.ensureMutable();
        // Removing from the list shifts later entries down by one, so index steps back and the
        // next call reads the entry that moved into the freed slot.
        if (this.index < this.map.entryList.size()) {
            SortedEntryMap target = this.map;
            int removed = this.index;
            this.index = removed - 1;
            target.removeArrayEntry(removed);
            return;
        }
        getEntryIterator().remove();
    }

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.map.overflowMap.entrySet().iterator();
        }
        return this.entryIterator;
    }
}
