/*
 * Holds an ArrayList of items together with two HashMaps, indexById and indexByKey, exactly as
 * they were passed in; the class has no lookup logic.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class LookupTables2 {
    public final HashMap indexById;
    public final HashMap indexByKey;

    public LookupTables2(ArrayList items, HashMap indexById, HashMap indexByKey) {
        this.items = items;
        this.indexById = indexById;
        this.indexByKey = indexByKey;
    }

    public final ArrayList items;
}
