/*
 * Lets one NullaryFunction class serve three deferred computations over a captured
 * ClassDescriptorRef, with the id set at construction picking the one invoke runs. Id 1 builds the
 * class's type-parameter descriptors by resolving each Java type parameter through the child
 * context's resolver. Id 0 returns null after a container lookup, and any other id delegates to
 * BinaryEncoder.resolveDescriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LazyValueThunk implements NullaryFunction {
    public final int id;
    public final ClassDescriptorRef descriptor;

    public LazyValueThunk(ClassDescriptorRef descriptor, int id) {
        this.id = id;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        int i = id;
        switch (i) {
            case 0:
                ClassDescriptorRef classDescriptorRef = descriptor;
                // The settings are read only when a container is found, and this branch returns
                // null either way.
                if (DescriptorLookup.findContainer(classDescriptorRef) != null) {
                    ((ResolverComponents) classDescriptorRef.outerContext.components).settings.getClass();
                }
                return null;
            case 1: return doCreateTypeParameters(descriptor);
            default:
                return BinaryEncoder.resolveDescriptor(descriptor);
        }
    }
    private static List doCreateTypeParameters(ClassDescriptorRef target) {
        JavaClassData javaClass = target.javaClass;
        ArrayList typeParameters = javaClass.getTypeParameters();
        Iterable classesOfTypeParameters = typeParameters;
        // Presizes the list from sizeOrDefault, which falls back to 10 when the iterable's size is
        // not available.
        Collection destination = new ArrayList(CollectionHelpers.sizeOrDefault(classesOfTypeParameters, 10));
        for (Object item : classesOfTypeParameters) {
            JavaTypeParameterWrapper wrapper = (JavaTypeParameterWrapper) item;
            AdapterFactory adapterFactory = (AdapterFactory) target.childContext.typeParameterResolver;
            ResolvedTypeParameter parameterDescriptor = adapterFactory.create(wrapper);
            // A null from the resolver breaks the rule that every parameter of this class
            // resolves, so it stops with AssertionError rather than returning a partial list.
            if (parameterDescriptor == null) throw new AssertionError("Parameter " + (Object) wrapper + " surely belongs to class " + (Object) javaClass + ", so it must be resolved");
            destination.add(parameterDescriptor);
        }
        // Keeps the source order of the type parameters, and is empty when the class declares
        // none.
        return (List) destination;
    }
}
