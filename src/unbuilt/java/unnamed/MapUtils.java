/*
 * Static helpers that build and combine maps from PairValue arrays, iterables and other maps.
 * Results are mostly LinkedHashMaps, so insertion order is kept. Empty inputs collapse to
 * EmptyMap.INSTANCE or EmptyList2.INSTANCE, and one entry often collapses to a singleton map or
 * list. When keys repeat, Map.put makes the later pair overwrite the earlier value while the key
 * keeps its first position. getValue turns a missing key into an exception rather than null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.acra.collector.ConfigurationCollector;

public abstract class MapUtils extends MapUtilsBase {
    public static void putAllPairs(Map map, PairValue[] pairValueArr) {
        // getClass serves as a null check and throws NullPointerException for a null argument; the
        // same idiom appears throughout.
        map.getClass();
        pairValueArr.getClass();
        for (PairValue pairValue : pairValueArr) {
            map.put(pairValue.first, pairValue.second);
        }
    }

    /**
     * An empty map gives the shared empty list, and a single entry gives ListUtils.listOf. Larger
     * maps fill an ArrayList presized to map.size() in entry order.
     */
    public static List toPairList(Map map) {
        map.getClass();
        int size = map.size();
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        if (size != 0) {
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!it.hasNext()) {
                    return ListUtils.listOf(new PairValue(entry.getKey(), entry.getValue()));
                }
                ArrayList arrayList = new ArrayList(map.size());
                arrayList.add(new PairValue(entry.getKey(), entry.getValue()));
                do {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    arrayList.add(new PairValue(entry2.getKey(), entry2.getValue()));
                } while (it.hasNext());
                return arrayList;
            }
            return emptyList2;
        }
        return emptyList2;
    }

    /**
     * Non-collection iterables cannot be sized in advance, so they are first gathered into a
     * LinkedHashMap. The result is then collapsed to EmptyMap or a singleton map by its final
     * size.
     */
    public static Map toMap(Iterable iterable) {
        iterable.getClass();
        boolean z = iterable instanceof Collection;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        if (!z) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            putAllIterable(linkedHashMap, iterable);
            int size = linkedHashMap.size();
            if (size == 0) {
                return emptyMap;
            }
            if (size != 1) {
                return linkedHashMap;
            }
            Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
            Map map = Collections.singletonMap(entry.getKey(), entry.getValue());
            map.getClass();
            return map;
        }
        Collection collection = (Collection) iterable;
        int size2 = collection.size();
        if (size2 == 0) {
            return emptyMap;
        }
        if (size2 != 1) {
            // The capacity comes from mapCapacity of the pair count. Duplicate keys can leave the
            // map smaller than that count, for example two pairs sharing one key give a map of
            // size 1.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtilsBase.mapCapacity(collection.size()));
            putAllIterable(linkedHashMap2, iterable);
            return linkedHashMap2;
        }
        // A single-element List is read by index, and other collections through their iterator.
        return MapUtilsBase.singletonMapOf((PairValue) (iterable instanceof List ? ((List) iterable).get(0) : collection.iterator().next()));
    }

    public static Map toReadOnlyMap(Map map) {
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size != 1) {
            // Maps with two or more entries are copied, so later changes to the argument do not
            // show in the result.
            return new LinkedHashMap(map);
        }
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map map2 = Collections.singletonMap(entry.getKey(), entry.getValue());
        map2.getClass();
        return map2;
    }

    public static Map toMapFromArray(PairValue[] pairValueArr) {
        pairValueArr.getClass();
        int length = pairValueArr.length;
        if (length == 0) {
            return EmptyMap.INSTANCE;
        }
        if (length != 1) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtilsBase.mapCapacity(pairValueArr.length));
            putAllPairs(linkedHashMap, pairValueArr);
            return linkedHashMap;
        }
        return MapUtilsBase.singletonMapOf(pairValueArr[0]);
    }

    public static LinkedHashMap toMutableMap(Map map) {
        map.getClass();
        return new LinkedHashMap(map);
    }

    /**
     * A key that maps to null is told apart from a missing key with containsKey, so a stored null
     * is returned. A missing key throws NoSuchElementException.
     */
    public static Object getValue(Map map, Object obj) {
        map.getClass();
        if (map instanceof EnumMapHolder) {
            EnumMap enumMap = ((EnumMapHolder) map).enumMap;
            Object obj2 = enumMap.get(obj);
            if (obj2 != null || enumMap.containsKey(obj)) {
                return obj2;
            }
            // For EnumMapHolder, a missing key does not throw. It is cast to
            // ConfigurationCollector.Prefix and passed to ConfigurationCollector.a instead.
            return ConfigurationCollector.a((ConfigurationCollector.Prefix) obj);
        }
        Object obj3 = map.get(obj);
        if (obj3 != null || map.containsKey(obj)) {
            return obj3;
        }
        throw new NoSuchElementException("Key " + obj + " is missing in the map.");
    }

    /**
     * Unlike toMapFromArray, a single pair still gives a LinkedHashMap; only an empty array gives
     * EmptyMap.
     */
    public static Map mapOf(PairValue... pairValueArr) {
        pairValueArr.getClass();
        if (pairValueArr.length > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtilsBase.mapCapacity(pairValueArr.length));
            putAllPairs(linkedHashMap, pairValueArr);
            return linkedHashMap;
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Always returns a new mutable map, even for zero pairs.
     */
    public static LinkedHashMap linkedMapOf(PairValue... pairValueArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtilsBase.mapCapacity(pairValueArr.length));
        putAllPairs(linkedHashMap, pairValueArr);
        return linkedHashMap;
    }

    /**
     * Entries of the second map are put last, so they win on key clashes.
     */
    public static LinkedHashMap plus(Map map, Map map2) {
        map.getClass();
        map2.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    /**
     * An empty map gives a singleton. Otherwise the pair is added to a copy and replaces any
     * existing value for its key.
     */
    public static Map plusPair(Map map, PairValue pairValue) {
        map.getClass();
        if (map.isEmpty()) {
            return MapUtilsBase.singletonMapOf(pairValue);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(pairValue.first, pairValue.second);
        return linkedHashMap;
    }

    public static void putAllIterable(Map map, Iterable iterable) {
        map.getClass();
        iterable.getClass();
        for (PairValue pairValue : (Iterable<PairValue>) iterable) {
            map.put(pairValue.first, pairValue.second);
        }
    }
}
