/*
 * A no-argument supplier whose work depends on kind, using three untyped slots that each case
 * casts to its own types. Kind 0 builds an OwnedSpec. Kind 1 parses a byte stream with options
 * taken from a scope context. Kind 2 finds the java.lang.reflect Type under which a class declares
 * the supertype described by a TypeWrapper. Any other kind builds a LazyScope over a module's
 * scope provider. The first constructor always sets kind 0; the second stores its arguments by
 * position, so callers must order them to match the casts of their kind.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class SwitchSupplier implements NullaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slots are filled out of order, owner into third, scopeProvider into first and specFactory
     * into second, to match the casts in case 0.
     */
    public SwitchSupplier(SpecOwner owner, ScopeProvider scopeProvider, SpecFactory specFactory) {
        this.kind = 0;
        this.third = owner;
        this.first = scopeProvider;
        this.second = specFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new OwnedSpec((SpecOwner) this.third, (ScopeProvider) this.first, (SpecFactory) this.second);
            case 1:
                // first is the parser and second the input stream. third is a StreamSource whose
                // holder value must be a ScopeContext that supplies the options.
                return ((StreamParser) this.first).parse((ByteArrayInputStream) this.second, ((ScopeContext) ((StreamSource) this.third).holder.value).options);
            case 2: {
                final TypeWrapper typeWrapper = (TypeWrapper) this.first;
                final TypeReference typeRef = (TypeReference) this.second;
                final ClassHolder holder = (ClassHolder) this.third;
                // Case 2 handles only a class-like descriptor taken from the wrapped type's
                // constructor.
                final ClassifierDescriptor descriptor = typeWrapper.getConstructor().getDescriptor();
                Type genericSuperclass;
                if (descriptor instanceof ClassDescriptorLike) {
                    final Class superClass = ReflectionUtils.toJavaClass((ClassDescriptorLike) descriptor);
                    if (superClass == null) {
                        throw new ReflectionError("Unsupported superclass of " + typeRef + ": " + descriptor);
                    }
                    final Class rawClass = holder.javaClass;
                    // If the direct superclass is the mapped class, the generic superclass is
                    // used. Otherwise the same index is used in getGenericInterfaces, which lists
                    // interfaces in the same order as getInterfaces.
                    if (BinaryEncoder.areEqual(rawClass.getSuperclass(), superClass)) {
                        genericSuperclass = rawClass.getGenericSuperclass();
                        // Calling getClass on the result throws NullPointerException when it is
                        // null.
                        genericSuperclass.getClass();
                    } else {
                        final Class[] interfaces = rawClass.getInterfaces();
                        interfaces.getClass();
                        final int index = ArrayFirstKt.indexOf(superClass, interfaces);
                        // A negative index means the class neither extends nor directly implements
                        // the mapped type.
                        if (index < 0) {
                            throw new ReflectionError("No superclass of " + typeRef + " in Java reflection for " + descriptor);
                        }
                        genericSuperclass = rawClass.getGenericInterfaces()[index];
                        genericSuperclass.getClass();
                    }
                } else {
                    // A non-class descriptor goes to ErrorUtils.fail; if that call returns, the
                    // result is null.
                    ErrorUtils.fail(descriptor, "Supertype not a class: ");
                    genericSuperclass = null;
                }
                return genericSuperclass;
            }
            default:
                // first must be a ResolverContext whose module is a ModuleWrapper, second a
                // QualifierType, and third a ContentScope. These build a ScopeHandler, which is
                // then paired with the module's scope provider.
                final ResolverContext accessor = (ResolverContext) this.first;
                final QualifierType annotationQualifierApplicabilityType = (QualifierType) this.second;
                final ContentScope declaredMemberIndex = (ContentScope) this.third;
                final ScopeProvider memberScope = ((ModuleWrapper) accessor.components.module).scopeProvider;
                final ScopeHandler handler = new ScopeHandler(accessor, annotationQualifierApplicabilityType, declaredMemberIndex);
                // Throws NullPointerException on a null scope provider before the LazyScope is
                // built.
                memberScope.getClass();
                final LazyScope ownerScope = new LazyScope(memberScope, handler);
                return ownerScope;
        }
    }

    /**
     * Stores the slots by position, so it serves any kind, but the slot contents must match that
     * kind's casts.
     */
    public SwitchSupplier(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
