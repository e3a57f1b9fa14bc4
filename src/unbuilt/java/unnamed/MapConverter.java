package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class MapConverter {
    static {
        Pattern compile = Pattern.compile("([a-z0-9])([A-Z])");
        compile.getClass();
    }

    /**
     * Keeps the source's iteration order; each value must be a List, and a null map fails at
     * getClass with NullPointerException.
     */
    public static final LinkedHashMap copyMapOfLists(Map map) {
        map.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtilsBase.s0(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), CollectionUtils.k1((List) entry.getValue()));
        }
        return linkedHashMap;
    }
}
