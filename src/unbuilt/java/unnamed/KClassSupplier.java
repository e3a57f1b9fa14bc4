/*
 * Produces lists on demand for a qt1 owner, with the constructor's index choosing which
 * computation invoke runs. Indexes 0 to 3 run two of the owner's pi3 suppliers and pass both
 * results to p70.z1. Index 4 hands owner.a() to wm4.d. Index 5 and every other index build a list
 * of ut1 values from the Class objects wm4.j finds for descriptors reached through owner.a(). Each
 * call recomputes its result, so each call invokes the suppliers again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class KClassSupplier implements NullaryFunction {
    /**
     * Indexes 0 to 5 have their own case, and any other value, negative ones included, runs the
     * default case.
     */
    public final int index;
    public final qt1 owner;

    public KClassSupplier(qt1 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // In cases 0 to 3 the first supplier is always invoked before the second, and each result
        // is cast to Collection, so a supplier returning anything else fails here with
        // ClassCastException.
        switch (this.index) {
            // Field pairs by case: 0 uses g then i, 1 uses h then j, 2 uses g then h, 3 uses k
            // then l.
            case 0: {
                qt1 data = this.owner;
                pi3 supplier = data.g;
                Object invoke = supplier.invoke();
                Collection collection = (Collection) invoke;
                pi3 supplier2 = data.i;
                Object invoke2 = supplier2.invoke();
                Collection collection2 = (Collection) invoke2;
                return p70.z1(collection, collection2);
            }
            case 1: {
                qt1 data = this.owner;
                pi3 supplier3 = data.h;
                Object invoke3 = supplier3.invoke();
                Collection collection3 = (Collection) invoke3;
                pi3 supplier4 = data.j;
                Object invoke4 = supplier4.invoke();
                Collection collection4 = (Collection) invoke4;
                return p70.z1(collection3, collection4);
            }
            case 2: {
                qt1 data = this.owner;
                pi3 supplier5 = data.g;
                Object invoke5 = supplier5.invoke();
                Collection collection5 = (Collection) invoke5;
                pi3 supplier6 = data.h;
                Object invoke6 = supplier6.invoke();
                Collection collection6 = (Collection) invoke6;
                return p70.z1(collection5, collection6);
            }
            case 3: {
                qt1 data = this.owner;
                pi3 supplier7 = data.k;
                Object invoke7 = supplier7.invoke();
                Collection collection7 = (Collection) invoke7;
                pi3 supplier8 = data.l;
                Object invoke8 = supplier8.invoke();
                Collection collection8 = (Collection) invoke8;
                return p70.z1(collection7, collection8);
            }
            case 4:
                return wm4.d(this.owner.a());
            case 5: {
                // The two passes below keep input order: the first drops every element for which
                // dr0.m is true, the second keeps what remains only if it is a ClassDescriptorLike
                // that wm4.j maps to a non-null Class.
                Iterable declarations = (Iterable) e84.w(this.owner.a().h0(), null, 3);
                Collection filtered = new ArrayList();
                for (Object element : declarations) {
                    ScopeContext2 it = (ScopeContext2) element;
                    if (!dr0.m(it)) {
                        filtered.add(element);
                    }
                }
                Iterable candidates = (Iterable) ((List) filtered);
                Collection result = new ArrayList();
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    ScopeContext2 it = (ScopeContext2) item;
                    // Elements that are not ClassDescriptorLike are skipped rather than failing
                    // the cast, so the result may be shorter than the filtered list or empty.
                    ClassDescriptorLike classDescriptor = it instanceof ClassDescriptorLike ? (ClassDescriptorLike) it : null;
                    Class jClass = classDescriptor != null ? wm4.j(classDescriptor) : null;
                    ut1 kClass = jClass != null ? new ut1(jClass) : null;
                    if (kClass != null) {
                        result.add(kClass);
                    }
                }
                return (List) result;
            }
            // Unlike case 5 there is no filter and no type test: every element of e0() must be a
            // ClassDescriptorLike or the cast throws, and only null results from wm4.j are
            // dropped.
            default: {
                Iterable descriptors = (Iterable) this.owner.a().e0();
                Collection result = new ArrayList();
                for (Object element : descriptors) {
                    ClassDescriptorLike it2 = (ClassDescriptorLike) element;
                    Class jClass2 = wm4.j(it2);
                    ut1 kClass2 = jClass2 != null ? new ut1(jClass2) : null;
                    if (kClass2 != null) {
                        result.add(kClass2);
                    }
                }
                return (List) result;
            }
        }
    }
}
