/*
 * Presents a fixed array of enum constants as an indexed list and answers membership and index
 * queries from each constant's ordinal rather than by scanning. A query passes the ordinal and the
 * array to sh.z0 and accepts only a result identical to the queried constant. Java serialization
 * writes an sz0 built from the array in place of this object, and direct deserialization is
 * refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class rz0 extends k1 implements pz0, Serializable {
    public final Enum[] a;

    public rz0(Enum[] entries) {
        super(0);
        this.a = entries;
    }

    /**
     * Rejects any stream that tries to rebuild this class directly. Only the form produced by
     * writeReplace is expected back.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new sz0(this.a);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        Enum[] entries = this.a;
        // The comparison is by identity, and a non-Enum argument returns false before the ordinal
        // is read.
        return ((Enum) sh.z0(entry.ordinal(), entries)) == entry;
    }

    @Override
    public final Object get(int i) {
        Enum[] entries = this.a;
        int length = entries.length;
        g1.b(i, length);
        return entries[i];
    }

    @Override
    public final int getSize() {
        return this.a.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        Enum[] entries = this.a;
        if (((Enum) sh.z0(ordinal, entries)) == entry) {
            // A match reports the constant's ordinal as its index.
            return ordinal;
        }
        return -1;
    }

    /**
     * Behaves exactly like indexOf: a match always reports the ordinal, so the first and last
     * index are the same.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        Enum[] entries = this.a;
        if (((Enum) sh.z0(ordinal, entries)) == entry) {
            return ordinal;
        }
        return -1;
    }
}
