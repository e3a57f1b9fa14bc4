/*
 * Resolves class references against a shared TaskHolder, chosen by kind: 0 wraps a ClassIdentifier
 * in a ClassDescriptor for the holder's module, and any other kind builds a ResolvedType for a
 * TypeRequest after resolving its enclosing scope.
 */
package unnamed;

import java.util.List;

public final class TypeResolveFunction implements Function1 {
    public final int kind;
    public final TaskHolder holder;

    public TypeResolveFunction(TaskHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object input) {
        ResolvedType result;
        switch (kind) {
            case 0: {
                ClassIdentifier id = (ClassIdentifier) input;
                id.getClass();
                return new ClassDescriptor((ModuleContext) holder.module, id, 0);
            }
            default: {
                TypeRequest request = (TypeRequest) input;
                request.getClass();
                ClassId classId = request.classId;
                List args = request.typeArgs;
                // Local classes go to ExceptionThrowers.throwUnsupported instead; if that returns,
                // the result is null.
                if (!classId.local) {
                    ClassId parentId = classId.getOuterClassId();
                    // A nested class resolves its outer class recursively through
                    // holder.resolveClass, with the arguments passed through
                    // CollectionUtils.drop(args, 1); a top-level class takes its scope from the
                    // package lookup.
                    TypeResult scope = parentId != null
                            ? holder.resolveClass(parentId, CollectionUtils.drop(args, 1))
                            : (TypeResult) ((TypeLookup) holder.packageLookup).invoke(classId.packageName);
                    // True when the relative name has a non-root parent: Outer.Inner gives true,
                    // Outer gives false.
                    boolean nullable = !classId.relativeName.parent().isRoot();
                    // The first type argument fills the last constructor argument, or 0 when
                    // firstOrNull returns null; args [3, 1] give 3.
                    Integer defaultMode = (Integer) CollectionUtils.firstOrNull(args);
                    ResolvedType resType = new ResolvedType(
                            (ScopeProvider) holder.scopeProvider,
                            scope,
                            classId.getShortClassName(),
                            nullable,
                            defaultMode != null ? defaultMode.intValue() : 0
                    );
                    result = resType;
                } else {
                    ExceptionThrowers.throwUnsupported(classId, "Unresolved local class: ");
                    result = null;
                }
                return result;
            }
        }
    }
}
