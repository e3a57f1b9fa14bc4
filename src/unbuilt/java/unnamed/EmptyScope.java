/*
 * A MemberIndex that holds nothing, exposed as the singleton INSTANCE. Every name set is the
 * shared EmptySetHolder instance, findAll returns the shared empty list, and both single lookups
 * return null.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyScope implements MemberIndex {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final Set getNames() {
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final MemberEntry findMember(MemberName name) {
        return null;
    }

    @Override
    public final Set getMemberNames() {
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final Set getComponentNames() {
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final ComponentEntry findComponent(MemberName name) {
        return null;
    }

    @Override
    public final Collection findAll(MemberName name) {
        return EmptyListHolder.INSTANCE;
    }
}
