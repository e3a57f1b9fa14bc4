/*
 * ListIterator over a List where index points at the element last returned by next, starting one
 * before the given position. Every call reads or changes the list directly, and add and remove
 * adjust index so the cursor keeps its place.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class IndexedListIterator implements ListIterator, RangeMarker {
    public final Object list;
    public int index;

    public IndexedListIterator(List list, int i) {
        this.list = list;
        // Storing i - 1 makes nextIndex return i; for i = 0, index is -1, so hasPrevious is false
        // and next returns element 0.
        this.index = i - 1;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        int i = this.index + 1;
        this.index = i;
        ((List) this.list).add(i, obj);
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.index < ((List) this.list).size() - 1;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        int i = this.index + 1;
        this.index = i;
        return ((List) this.list).get(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index + 1;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int i = this.index;
        this.index = i - 1;
        return ((List) this.list).get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final void remove() {
        ((List) this.list).remove(this.index);
        // Stepping back after the removal makes next return the element that slid into the removed
        // slot.
        this.index--;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        ((List) this.list).set(this.index, obj);
    }
}
