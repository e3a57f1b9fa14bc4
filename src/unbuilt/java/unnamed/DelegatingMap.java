/*
 * Routes the standard Map views and size through abstract hooks that subclasses supply. entrySet,
 * keySet, size and values are final, so a subclass changes their behavior only through getEntries,
 * getKeys, getSize or getValues.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap extends AbstractMap implements Map, ou1 {
    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return getEntries();
    }

    /**
     * Defaults to AbstractMap's values view, which is built over entrySet and therefore over
     * getEntries.
     */
    public Collection<Object> getValues() {
        return super.values();
    }

    public abstract Set getEntries();

    public abstract Set getKeys();

    public abstract int getSize();

    @Override
    public final Set<Object> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<Object> values() {
        return getValues();
    }
}
