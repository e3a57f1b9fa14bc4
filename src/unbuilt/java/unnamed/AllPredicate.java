/*
 * Combines a list of predicates with AND. test returns true only when every predicate accepts the
 * object, and it stops at the first rejection. An empty list yields true.
 */
package unnamed;

import java.util.ArrayList;

public final class AllPredicate implements ObjectPredicate {
    public final ArrayList predicates;

    public AllPredicate(ArrayList predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean test(Object obj) {
        ArrayList arrayList = this.predicates;
        if (!arrayList.isEmpty()) {
            for (ObjectPredicate predicate : (ArrayList<ObjectPredicate>) arrayList) {
                if (!predicate.test(obj)) {
                    return false;
                }
            }
        }
        return true;
    }
}
