/*
 * Bundles a list, a separator, a weight, a name and a tag; hashCode uses only the separator, tag
 * and name, so items and weight never change it.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheKey2 {
    public final String tag;
    public final String name;
    public final ArrayList items;
    public final char separator;
    public final double weight;

    public CacheKey2(ArrayList items, char separator, double weight, String name, String tag) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.tag = tag;
    }

    public static int computeHash(char separator, String tag, String name) {
        int hash = HashUtils.combine(Character.hashCode(separator) * 31, 31, tag);
        // name.hashCode() runs on the raw field, so a null name throws NullPointerException; for
        // example, separator ',' feeds 44 * 31 = 1364 into combine.
        return name.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        String tag = this.tag;
        String name = this.name;
        return computeHash(this.separator, tag, name);
    }
}
