/*
 * Abstract collection base that gives java.util.Set equality and hashing, so instances compare
 * equal to any other Set holding the same elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetEqualityBase extends AbstractCollectionBase implements Set {
    public static final SetCompanion Companion = new SetCompanion();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set that = (Set) other;

        // Checking size first means containsAll in one direction is enough, because equal sizes
        // and full containment mean the same distinct elements.
        if (size() != that.size()) {
            return false;
        }
        return containsAll((Collection) that);
    }

    @Override
    public int hashCode() {

        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The hash is the sum of element hashes, with 0 for null, so it does not depend on
            // iteration order. For example, Integers 1 and 2 give 3.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
