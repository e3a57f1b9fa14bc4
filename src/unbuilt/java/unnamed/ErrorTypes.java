/*
 * Factory and shared registry for error types and error classes. The static block builds the
 * shared instances. createErrorClass builds a class descriptor, then an error member scope, then
 * the ErrorType that joins them. isError tests whether a declaration belongs to the error class
 * family.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final UnknownClassFactory UNKNOWN_CLASS_FACTORY = UnknownClassFactory.INSTANCE;
    public static final ErrorClass ERROR_CLASS;
    public static final ErrorType CYCLIC_SUPERTYPES_ERROR;
    public static final ErrorType ERROR_PROPERTY_TYPE;
    public static final Set ERROR_TYPE_SET;

    static {
        // The shared error class is named "<Error class: unknown class>".
        ERROR_CLASS = new ErrorClass(Name.fromString(String.format("<Error class: %s>", Arrays.copyOf(new Object[]{"unknown class"}, 1))));
        String[] strArr = new String[0];
        // An empty argument array gives the cyclic-supertypes error no message arguments.
        CYCLIC_SUPERTYPES_ERROR = createErrorClass(ErrorTypeKind.CYCLIC_SUPERTYPES, (String[]) Arrays.copyOf(strArr, strArr.length));
        ERROR_PROPERTY_TYPE = createErrorClass(ErrorTypeKind.ERROR_PROPERTY_TYPE);
        ERROR_TYPE_SET = FloatMathHelper.setOf(new DelegatingPropertyDescriptor());
    }

    /**
     * When isErrorClass is true, an ErrorTypeWithFlags is returned; otherwise a plain
     * ErrorTypeBase. In both cases args is copied, so later changes to the caller's array do not
     * reach the result.
     */
    public static final ErrorTypeBase createErrorType(final ScopeKind kind, boolean isErrorClass, final String... args) {
        if (isErrorClass) {
            return new ErrorTypeWithFlags(kind, Arrays.copyOf(args, args.length));
        }
        return new ErrorTypeBase(kind, Arrays.copyOf(args, args.length));
    }

    public static final ErrorTypeBase createErrorTypeWithoutFlags(final ScopeKind kind, final String... args) {
        return createErrorType(kind, false, (String[]) Arrays.copyOf(args, args.length));
    }

    public static final ErrorType createErrorClass(final ErrorTypeKind error, final String... args) {
        final String[] arguments = (String[]) Arrays.copyOf(args, args.length);
        // The argument array is cloned separately for the descriptor and the type, so neither
        // shares an array with the other. The type parameter list is always empty here.
        return createErrorTypeWithScope(error, EmptyList2.INSTANCE, createErrorClassDescriptor(error, (String[]) arguments.clone()), (String[]) arguments.clone());
    }

    public static ErrorClassDescriptor createErrorClassDescriptor(final ErrorTypeKind kind, final String... args) {
        return new ErrorClassDescriptor(kind, (String[]) Arrays.copyOf(args, args.length));
    }

    public static ErrorType createErrorTypeWithScope(final ErrorTypeKind kind, final List parameters, final ClassifierDescriptor2 descriptor, final String... args) {
        final String[] strArr = new String[1];
        // The member scope gets ERROR_TYPE_SCOPE and a single argument, the descriptor's toString
        // text.
        strArr[0] = descriptor.toString();
        return new ErrorType(descriptor, createErrorTypeWithoutFlags(ScopeKind.ERROR_TYPE_SCOPE, Arrays.copyOf(strArr, strArr.length)), kind, parameters, false, (String[]) Arrays.copyOf(args, args.length));
    }

    public static final boolean isError(final ScopeContext2 clazz) {
        // Null gives false. The result is true for an ErrorClass itself, for a declaration whose
        // direct container is an ErrorClass, or for the UNKNOWN_CLASS_FACTORY singleton. Only one
        // level of containment is checked.
        return clazz != null && (clazz instanceof ErrorClass || clazz.getContainingDeclaration() instanceof ErrorClass || clazz == ErrorTypes.UNKNOWN_CLASS_FACTORY);
    }
}
