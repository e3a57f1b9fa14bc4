/*
 * Holds a title and a list of items in final fields, and compares, hashes and prints the pair by
 * value.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BrowseResult {
    public final List items;
    public final String title;

    public BrowseResult(String str, List list) {
        this.title = str;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseResult)) {
            return false;
        }
        BrowseResult browseResult = (BrowseResult) obj;
        // Fields are compared through Objects.equals rather than equals, so a null title compares
        // without a NullPointerException.
        if (!Objects.equals(this.title, browseResult.title)) {
            return false;
        }
        if (!Objects.equals(this.items, browseResult.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // The hash is the items hash plus 31 times the title hash, and a null title counts as 0.
        // The items list must be non-null here, while the title may be null. For example, a title
        // hash of 2 and an items hash of 5 give 5 + 62 = 67.
        return this.items.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "BrowseResult(title=" + this.title + ", items=" + this.items + ")";
    }
}
