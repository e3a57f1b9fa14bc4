/*
 * Holds an insertion-ordered map of entries, and the constructor ignores its argument.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ConfigRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();

    public ConfigRegistry(MutexGuardedBlock block) {
    }
}
