/*
 * Maps a Name to resolved members of the owning MemberScopeResolver. The supertype scope is
 * searched for functions or properties with that name, and the results go through resolveMembers
 * before being returned.
 */
package unnamed;

public final class ScopeTransformer implements UnaryFunction {
    public final int kind;
    public final MemberScopeResolver owner;

    public ScopeTransformer(MemberScopeResolver resolver, int kind) {
        this.kind = kind;
        this.owner = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Name name = (Name) obj;
                if (name != null) {
                    MemberScopeResolver resolver = this.owner;
                    // Kind 0 looks up functions and every other kind looks up properties. Both use
                    // the non-tracked lookup location.
                    return resolver.resolveMembers(name, resolver.supertypeScope().findFunctions(name, LookupLocation.FOR_NON_TRACKED_SCOPE));
                }
                // A null name is reported with code 8 here and with code 4 for properties. throw
                // null then raises NullPointerException if the report returns.
                MemberScopeResolver.reportNullArgument(8);
                throw null;
            default:
                Name name2 = (Name) obj;
                if (name2 != null) {
                    MemberScopeResolver resolver2 = this.owner;
                    return resolver2.resolveMembers(name2, resolver2.supertypeScope().findProperties(name2, LookupLocation.FOR_NON_TRACKED_SCOPE));
                }
                MemberScopeResolver.reportNullArgument(4);
                throw null;
        }
    }
}
