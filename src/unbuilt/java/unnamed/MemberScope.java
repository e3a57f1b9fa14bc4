/*
 * A lookup contract that finds entries by Name and LookupLocation, collects them through a
 * KindFilter and a name predicate, and exposes several sets of names.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberScope {
    Log2 DEFAULT = Log2.DEFAULT;

    Collection findAll(Name name, LookupLocation location);

    Set getNames();

    ClassifierDescriptor resolve(Name name, LookupLocation location);

    Collection collect(Name name, LookupLocation location);

    Collection collectFor(KindFilter filter, Function1 nameFilter);

    Set keys();

    Set values();
}
