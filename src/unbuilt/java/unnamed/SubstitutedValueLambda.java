/*
 * A Function1 over one TypeResolver, with three lookups picked by switchId. Cases 0 and 1 turn a
 * numeric index into a class id through the resolver's name table and find its classifier. The
 * default case reads a substituted value from a type descriptor.
 */
package unnamed;

import java.util.Set;

public final class SubstitutedValueLambda implements Function1 {
    public final int switchId;
    public final TypeResolver resolver;

    public SubstitutedValueLambda(TypeResolver resolver, int switchId) {
        this.switchId = switchId;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchId = this.switchId;
        Object result = null;
        TypeResolver resolver = this.resolver;
        switch (switchId) {
            case 0: {
                // Local class ids go to the context's ClassResolver; all others are looked up in
                // the module through ResultHelper.findClassifier.
                int classIdIndex = ((Number) obj).intValue();
                OwnerRef ownerRef = resolver.ownerRef;
                ClassIdentifier kind = CursorUtil.getClassId((NameTable) ownerRef.nameSource, classIdIndex);
                boolean isLocal = kind.isLocal;
                ScopeContext context = (ScopeContext) ownerRef.context;
                ClassifierDescriptor descriptor;
                if (isLocal) {
                    ClassResolver classResolver = context.classResolver;
                    Set excluded = ClassResolver.excludedIds;
                    descriptor = classResolver.resolve(kind, null);
                } else {
                    descriptor = ResultHelper.findClassifier(context.module, kind);
                }
                return descriptor;
            }
            case 1: {
                int classIdIndex2 = ((Number) obj).intValue();
                OwnerRef ownerRef2 = resolver.ownerRef;
                ClassIdentifier kind2 = CursorUtil.getClassId((NameTable) ownerRef2.nameSource, classIdIndex2);
                // Local ids and classifiers that are not a ResolvedClass both give null.
                if (!kind2.isLocal) {
                    ModuleScope module = ((ScopeContext) ownerRef2.context).module;
                    ClassifierDescriptor classifierWithTypeParams = ResultHelper.findClassifier(module, kind2);
                    if (classifierWithTypeParams instanceof ResolvedClass) {
                        result = (ResolvedClass) classifierWithTypeParams;
                    }
                }
                return result;
            }
            default: {
                // Here the argument must be a TypeDescriptor3 rather than a number.
                TypeDescriptor3 type = (TypeDescriptor3) obj;
                TypeTable typeTable = (TypeTable) resolver.ownerRef.typeTable;
                int flags = type.flags;
                // Bit 0x100 is checked before bit 0x200 and returns the inline value. So flags
                // 0x300 return substitutedValue, 0x200 alone reads typeTable at
                // substitutedValueId, and neither bit gives null.
                if ((flags & 0x100) == 256) {
                    result = type.substitutedValue;
                } else if ((flags & 0x200) == 512) {
                    result = typeTable.get(type.substitutedValueId);
                }
                return result;
            }
        }
    }
}
