/*
 * Orders items by a chain of tie-breakers. Pinned items compare greater than unpinned ones, then a
 * higher rank wins, then having extras beats having none, then more extras entries wins, then
 * flagged beats unflagged, and the last step compares order. Each step returns at the first
 * difference, so a later key matters only when all earlier keys are equal, and priority is never
 * consulted. compareTo casts its argument and delegates to compareWith.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class PrioritizedBundleItem implements Comparable {
    public final ModifierKind priority;
    public final Bundle extras;
    public final boolean pinned;
    public final int rank;
    public final boolean flagged;
    public final int order;

    public PrioritizedBundleItem(ModifierKind priority, Bundle extras, boolean pinned, int rank, boolean flagged, int order) {
        this.priority = priority;
        this.extras = extras;
        this.pinned = pinned;
        this.rank = rank;
        this.flagged = flagged;
        this.order = order;
    }

    public final int compareWith(PrioritizedBundleItem other) {
        // A null other throws NullPointerException here, before any of its fields are read.
        other.getClass();
        boolean otherFlagged = other.flagged;
        boolean otherPinned = other.pinned;
        BaseBundle otherExtras = other.extras;
        boolean thisPinned = this.pinned;
        if (thisPinned && !otherPinned) {
            return 1;
        }
        if (!thisPinned && otherPinned) {
            return -1;
        }
        int rankDiff = this.rank - other.rank;
        if (rankDiff > 0) {
            return 1;
        }
        if (rankDiff < 0) {
            return -1;
        }
        BaseBundle thisExtras = this.extras;
        if (thisExtras != null && otherExtras == null) {
            return 1;
        }
        if (thisExtras == null && otherExtras != null) {
            return -1;
        }
        // Reached only when both bundles are present or both are null. Because both are non-null
        // inside this branch, the getClass check on otherExtras cannot throw.
        if (thisExtras != null) {
            int size = thisExtras.size();
            otherExtras.getClass();
            int sizeDiff = size - otherExtras.size();
            if (sizeDiff > 0) {
                return 1;
            }
            if (sizeDiff < 0) {
                return -1;
            }
        }
        boolean thisFlagged = this.flagged;
        if (thisFlagged && !otherFlagged) {
            return 1;
        }
        if (!thisFlagged && otherFlagged) {
            return -1;
        }
        // The raw difference is returned, not just its sign. For example, items equal on every
        // earlier key with orders 5 and 2 give 3.
        return this.order - other.order;
    }

    @Override
    public final int compareTo(Object other) {
        return compareWith((PrioritizedBundleItem) other);
    }
}
