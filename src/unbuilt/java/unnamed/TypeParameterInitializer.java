/*
 * Runs once at class load to build a class descriptor under the unknown-class factory. It attaches
 * the default error handler, installs one type parameter and a type constructor built over it, and
 * publishes the result as DESCRIPTOR.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Builds an abstract class descriptor with a single in-variant type parameter "T".
public abstract class TypeParameterInitializer {
    public static final MutableClassInfo DESCRIPTOR;

    static {
        ErrorTypes errorTypes = ErrorTypes.INSTANCE;
        ClassFactory unknownClassFactory = ErrorTypes.UNKNOWN_CLASS_FACTORY;
        ClassIdentifier classId = TypeConstants.CLASS_ID;
        MutableClassInfo descriptor = new MutableClassInfo(new ContainerDescriptor(unknownClassFactory, classId, 0), TypeConstants.CLASS_FQ_NAME.shortName(), ScopeProvider.DEFAULT);
        descriptor.modality = TypeSubstitution.ABSTRACT;
        ErrorHandler errorHandler = ErrorHandlers.DEFAULT;
        // If the handler is null, reportNull and the throw that follows abort the static
        // initializer; the same guard is used for the constructor set below.
        if (errorHandler == null) {
            MutableClassInfo.reportNull(9);
            throw null;
        }
        descriptor.errorHandler = errorHandler;
        StorageScope defaultScope = ScopeProvider.DEFAULT;
        Name typeParameterName = Name.identifier("T");
        List parameters = ListUtils.listOf(TypeParameterFactory.create(descriptor, VarianceKind.IN_VARIANCE, typeParameterName, 0, defaultScope));
        // Type parameters may be set only once; a non-null list here raises the already-set error,
        // naming the descriptor.
        if (!(descriptor.typeParameters == null)) {
            ComposeWriterHelper.throwIllegalStateWithValue(descriptor.getName(), "Type parameters are already set for ");
        }
        descriptor.typeParameters = new ArrayList(parameters);
        // The type constructor reads descriptor.typeParameters, so it must be built after the list
        // is assigned above, or it would see the earlier value.
        descriptor.typeConstructor = new ClassTypeConstructor(descriptor, descriptor.typeParameters, descriptor.supertypes, descriptor.scopeProvider);
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            MutableClassInfo.reportNull(13);
            throw null;
        }
        // The set is empty, so the loop body never runs and no constructor stub is given the
        // default type as its return type.
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ((ClassConstructorStub) ((ResolutionScope) it.next())).returnType = descriptor.defaultType();
        }
        DESCRIPTOR = descriptor;
    }
}
