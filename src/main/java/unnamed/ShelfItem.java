/*
 * Immutable value holding a title, a stripe color packed into a long and a browse endpoint, with
 * equality, hashing and a string form that all use the three fields.
 */
package unnamed;

import com.jalvedex.innertube.models.BrowseEndpoint;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfItem {
    public final String title;
    public final long stripeColor;
    public final BrowseEndpoint endpoint;

    public ShelfItem(String title, long stripeColor, BrowseEndpoint endpoint) {
        this.title = title;
        this.stripeColor = stripeColor;
        this.endpoint = endpoint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShelfItem)) {
            return false;
        }
        ShelfItem other = (ShelfItem) o;
        // Intrinsics.areEqual treats two nulls as equal and does not call equals on a null
        // receiver, so null fields compare without throwing.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (stripeColor != other.stripeColor) {
            return false;
        }
        if (!Intrinsics.areEqual(endpoint, other.endpoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields combine as (titleHash * 31 + stripeColorHash) * 31 + endpointHash. Because
        // title and endpoint are dereferenced directly here, both must be non-null whenever the
        // item is hashed.
        int hash = (title.hashCode() * 31 + Long.hashCode(stripeColor)) * 31;
        return endpoint.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Item(title=" + title + ", stripeColor=" + stripeColor + ", endpoint=" + endpoint + ")";
    }
}
