/*
 * Walks an IndexedList by position and returns itself from next(), so one object is both the
 * iterator and the current Map.Entry. The entry methods read or write the container at the current
 * index. They are allowed only while valid is set; next() sets it and remove() clears it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * 自身が[Map.Entry]の役割を果たしているように振る舞うイテレータ。
 */
public final class ContainerEntryIterator implements Iterator<ContainerEntryIterator>, Map.Entry<Object, Object> {
    public final IndexedList container;

    public int remaining;
    public boolean valid;
    public int index;

    public ContainerEntryIterator(final IndexedList container) {
        this.container = container;
        // remaining holds the last index next() may reach. A container of size 3 gives 2, so index
        // steps through -1, 0, 1, 2 before hasNext() turns false; size 0 gives -1, so there are no
        // elements.
        this.remaining = container.size - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        if (this.valid) {
            check: {
                if (o instanceof Map.Entry) {
                    final Object key = ((Map.Entry)o).getKey();
                    final IndexedStore container = this.container;
                    if (BinaryEncoder.areEqual(key, container.keyAt(this.index))) {
                        final Object value = ((Map.Entry)o).getValue();
                        b = BinaryEncoder.areEqual(value, container.valueAt(this.index));
                        break check;
                    }
                }
                b = false;
            }
            return b;
        }
        // Entry access with no current element goes to Preconditions2.fail; the following return
        // is reached only if that call returns.
        Preconditions2.fail("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public Object getKey() {
        if (this.valid) {
            return this.container.keyAt(this.index);
        }
        Preconditions2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (this.valid) {
            return this.container.valueAt(this.index);
        }
        Preconditions2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.remaining;
    }

    @Override
    public int hashCode() {
        if (this.valid) {
            final IndexedList container = this.container;
            final Object key = container.keyAt(this.index);
            final Object value = this.container.valueAt(this.index);
            final int n = 0;
            // Key hash XOR value hash, with null counting as 0, as Map.Entry requires; key hash 5
            // with a null value gives 5.
            final int hashCode = (key != null) ? key.hashCode() : 0;
            int hashCode2 = n;
            if (value != null) {
                hashCode2 = value.hashCode();
            }
            return hashCode ^ hashCode2;
        }
        Preconditions2.fail("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public ContainerEntryIterator next() {
        if (this.hasNext()) {
            ++this.index;
            this.valid = true;
            return (ContainerEntryIterator)this;
        }
        Preconditions2.failNoElement();
        return null;
    }

    @Override
    public void remove() {
        if (this.valid) {
            this.container.removeAt(this.index);
            // Lowering index and remaining together keeps their difference, so the number of
            // further next() calls is unchanged and the next call revisits this index. Clearing
            // valid makes a second remove() without next() reach StateChecks.illegalState.
            --this.index;
            --this.remaining;
            this.valid = false;
        }
        else {
            StateChecks.illegalState();
        }
    }

    @Override
    public Object setValue(final Object o) {
        if (this.valid) {
            return this.container.setValueAt(this.index, o);
        }
        Preconditions2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public String toString() {
        // Uses getKey and getValue, so it fails the same way when no element is current.
        return this.getKey() + "=" + this.getValue();
    }
}
