/*
 * A collection of attribute values indexed by class. For each ValueHolder2 in the list, it takes
 * the qualified name of the value's runtime class, maps that name to an integer id through the
 * shared CACHE, and stores the value under that id. storage starts as the empty store, becomes a
 * SingleEntryStore after the first value, and switches to an ArrayBackedList once two different
 * ids appear. Iteration and emptiness both come from whichever store is current.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class TypeAttributes implements Iterable, RangeMarker {
    /**
     * Shared by every instance, so ids come from one name-to-id mapping.
     */
    public static final MapUtils2 CACHE = new MapUtils2(15);
    /**
     * Built from an empty list, so its storage stays EmptyList.INSTANCE and isEmpty returns true.
     */
    public static final TypeAttributes EMPTY = new TypeAttributes(EmptyList2.INSTANCE);
    public IndexedStore storage;

    public TypeAttributes(List list) {
        this.storage = EmptyList.INSTANCE;
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            // Every list element must be a ValueHolder2; anything else fails with
            // ClassCastException.
            ValueHolder2 it = (ValueHolder2)iterator.next();
            String key = Reflection.FACTORY.classFor(it.getClass()).qualifiedName();
            int index = CACHE.getId(key);
            switch (this.storage.size()) {
                case 0:
                    this.storage = new SingleEntryStore(it, index);
                    break;
                case 1:
                    SingleEntryStore single = (SingleEntryStore)this.storage;
                    if (single.index != index) {
                        // a second distinct key switches to array-backed storage
                        ArrayBackedList array = new ArrayBackedList();
                        // The array starts with 20 element slots and count 0, then receives the
                        // earlier single entry and the new one at their ids.
                        array.elements = new Object[20];
                        array.count = 0;
                        this.storage = array;
                        array.set(single.index, single.value);
                        this.storage.set(index, it);
                    } else {
                        // The same id as the single entry: the new value replaces the old one.
                        this.storage = new SingleEntryStore(it, index);
                    }
                    break;
                default:
                    // From two entries on, every value goes through set at its id.
                    this.storage.set(index, it);
            }
        }

    }

    public final boolean isEmpty() {
        return this.storage.size() == 0;
    }

    @Override
    public Iterator iterator() {
        return this.storage.iterator();
    }
}
