/*
 * Map-backed store contract: read entries, add a map's entries, or clear.
 */
package unnamed;

import java.util.Map;

public interface MapStore {
    void clear();

    Map getEntries();

    void putAll(Map map);
}
