/*
 * Base set whose size comes from the subclass's getSize. add stays abstract, so each subclass
 * decides how insertion behaves.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet extends AbstractSet implements Set, ReadOnlyMarker {
    public SizedAbstractSet() {
    }

    @Override
    public abstract boolean add(Object element);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public SizedAbstractSet(int unused) {
    }
}
