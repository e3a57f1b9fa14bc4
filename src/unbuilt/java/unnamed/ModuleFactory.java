/*
 * Builds a ModuleMap over a linked map made from the collected pair values; when called with no
 * entries, the list is empty and so is the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ModuleFactory {
    public static final ModuleMap createModule(CloseableUtils... entries) {
        ArrayList arrayList = new ArrayList(entries.length);
        if (entries.length > 0) {
            CloseableUtils entry = entries[0];
            throw null;
        }
        PairValue[] array = (PairValue[]) arrayList.toArray(new PairValue[0]);
        return new ModuleMap(MapUtils.linkedMapOfPairs(Arrays.copyOf(array, array.length)));
    }
}
