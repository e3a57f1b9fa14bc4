/*
 * Map that keeps up to maxSize entries in a key-sorted list searched by binary search, with larger
 * keys in a TreeMap overflow. Every list key is smaller than every overflow key, and the overflow
 * holds entries only while the list is full, so lookups try the list first and removals refill it
 * from the smallest overflow entry. Both stores start as shared empty collections and become an
 * ArrayList or TreeMap on the first write, and isImmutable gates writes through ensureMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap
{

    public SmallSortedMap(int i)
    {
        maxSize = i;
        entryList = Collections.emptyList();
        overflowMap = Collections.emptyMap();
    }

    // Returns the index of the key in entryList, or -(insertionPoint + 1) when it is absent.
    public int binarySearch(Comparable key)
    {
        int size = entryList.size();
        int high = size - 1;
        if(high >= 0)
        {
            // Checking the last key first makes appending a larger key cost one comparison: a key
            // above the last returns -(size + 1).
            final int compareTo = key.compareTo(((ComparableEntry)entryList.get(high)).key);
            if(compareTo > 0)
                return -(size + 1);
            if(compareTo == 0)
                return high;
        }
        int low = 0;
        while(low <= high)
        {
            int middle = (low + high) / 2;
            final int compareTo = key.compareTo(((ComparableEntry)entryList.get(middle)).key);
            if(compareTo < 0)
                high = middle - 1;
            else if(compareTo > 0)
                low = middle + 1;
            else
                return middle;
        }
        // Example: keys 2, 5, 9 and key 7. 7 is below 9, so the loop runs; mid 1 (key 5) moves low
        // to 2, mid 2 (key 9) moves high to 1, and the method returns -3.
        return -(low + 1);
    }

    public void ensureMutable()
    {
        if(!isImmutable)
            return;
        DispatchAdapter.throwUnsupported();
    }

    public Iterable getOverflowEntries()
    {
        if(overflowMap.isEmpty())
            return ListUtils.EMPTY_ITERABLE;
        return overflowMap.entrySet();
    }

    @Override
    public void clear()
    {
        ensureMutable();
        if(!entryList.isEmpty())
            entryList.clear();
        if(!overflowMap.isEmpty())
            overflowMap.clear();
    }

    @Override
    public boolean containsKey(Object key)
    {
        return binarySearch((Comparable)key) >= 0 || overflowMap.containsKey(key);
    }

    public SortedMap getSortedOverflow()
    {
        ensureMutable();
        // The empty placeholder from construction is swapped for a TreeMap; a non-empty overflow
        // is already a TreeMap, since entries only enter through here.
        if(overflowMap.isEmpty() && !(overflowMap instanceof TreeMap))
            overflowMap = new TreeMap();
        return (SortedMap)overflowMap;
    }

    public Object putEntry(Comparable key, Object value)
    {
        ensureMutable();
        int insertIndex = binarySearch(key);
        if(insertIndex >= 0)
            return ((ComparableEntry)entryList.get(insertIndex)).setValue(value);
        ensureMutable();
        if(entryList.isEmpty() && !(entryList instanceof ArrayList))
            entryList = new ArrayList(maxSize);
        // Example with maxSize 3 and keys 2, 5, 9: putting 7 gets -3 from binarySearch and index
        // 2, so 9 is pushed to overflow and 7 inserted, leaving 2, 5, 7.
        insertIndex = -(insertIndex + 1);
        // An index at maxSize means the key exceeds every key of a full list, so it belongs in
        // overflow, which also handles replacing a key already stored there.
        if(insertIndex >= maxSize)
            return getSortedOverflow().put(key, value);
        if(entryList.size() == maxSize)
        {
            ComparableEntry localComparableEntry = (ComparableEntry)entryList.remove(maxSize - 1);
            getSortedOverflow().put(localComparableEntry.key, localComparableEntry.value);
        }
        entryList.add(insertIndex, new ComparableEntry(this, key, value));
        return null;
    }

    @Override
    public Set entrySet()
    {
        if(entryListUnmodifiableView == null)
            entryListUnmodifiableView = new EntrySetView(1, this);
        return entryListUnmodifiableView;
    }

    public Object removeArrayEntry(int i)
    {
        ensureMutable();
        Object obj = ((ComparableEntry)entryList.remove(i)).value;
        if (!overflowMap.isEmpty()) {
            // Moving the smallest overflow entry to the end keeps the list sorted and full,
            // because every overflow key is larger than every list key.
            Iterator iterator = getSortedOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry)iterator.next();
            ComparableEntry comparableEntry = new ComparableEntry(this, (Comparable)entry.getKey(), entry.getValue());
            entryList.add(comparableEntry);
            iterator.remove();
        }
        return obj;
    }

    @Override
    public Object get(Object obj1)
    {
        Comparable obj = (Comparable)obj1;
        int i = binarySearch(obj);
        if (i >= 0) {
            return ((ComparableEntry)entryList.get(i)).value;
        }
        else {
            return overflowMap.get(obj);
        }
    }

    @Override
    public Object put(Object obj, Object obj1)
    {
        // Keys must be PrioritizedItem instances; any other key fails the cast.
        return putEntry((PrioritizedItem)obj, obj1);
    }

    @Override
    public Object remove(Object obj1)
    {
        ensureMutable();
        Comparable obj = (Comparable)obj1;
        int i = binarySearch(obj);
        if (i >= 0) {
            return removeArrayEntry(i);
        }
        if (overflowMap.isEmpty()) {
            return null;
        }
        else {
            return overflowMap.remove(obj);
        }
    }

    @Override
    public int size()
    {
        return entryList.size() + overflowMap.size();
    }

    public static final int DEFAULT_VALUE;
    public boolean isImmutable;
    public volatile EntrySetView entryListUnmodifiableView;
    public final int maxSize;
    public List entryList;
    public Map overflowMap;

    static
    {
        DEFAULT_VALUE = 0;
    }
}
