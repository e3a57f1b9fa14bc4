/*
 * Visits yk2 objects and adds to the set h the collection that extractor i returns for each
 * visited object's f0 result, when that result is a u02. The object equal to g is never collected
 * from, and L returns nk4.a whatever was gathered.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class s02 extends hw3 {
    public final yk2 g;
    public final Set h;
    public final r91 i;

    public s02(yk2 owner, Set collected, r91 extractor) {
        this.g = owner;
        this.h = collected;
        this.i = extractor;
    }

    @Override
    public final Object L() {
        return nk4.a;
    }

    @Override
    public final boolean l(Object obj) {
        yk2 current = (yk2) obj;
        if (current != this.g) {
            qi2 scope = current.f0();
            // A matching scope contributes its members and stops the descent below it.
            if (scope instanceof u02) {
                Collection collection = (Collection) this.i.invoke(scope);
                this.h.addAll(collection);
                return false;
            }
        }
        return true;
    }
}
