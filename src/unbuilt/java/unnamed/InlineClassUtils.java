/*
 * Answers questions about Kotlin value classes from descriptor data: whether a class is an inline
 * or a multi-field value class, whether a property belongs to a value class representation, and
 * what type an inline class wraps. Each check takes a ClassDescriptorLike, calls
 * getValueClassRepresentation on it, and tests which representation subtype comes back. A
 * descriptor that is not a class, or a class with no matching representation, gives false or null.
 */
package unnamed;

public abstract class InlineClassUtils {
    public static final int INIT_MARKER;

    public static final boolean isInlineClass(ScopeContext2 descriptor) {
        return (descriptor instanceof ClassDescriptorLike) && ((ClassDescriptorLike) descriptor).getValueClassRepresentation() instanceof InlineClassRepresentation;
    }

    public static final boolean isMultiFieldValueClass(ScopeContext2 descriptor) {
        return (descriptor instanceof ClassDescriptorLike) && ((ClassDescriptorLike) descriptor).getValueClassRepresentation() instanceof MultiFieldValueClassRepresentation;
    }

    /**
     * True for either representation kind, and false for a class with no value class
     * representation.
     */
    public static final boolean isValueClassDescriptor(ScopeContext2 descriptor) {
        return isInlineClass(descriptor) || isMultiFieldValueClass(descriptor);
    }

    /**
     * Accepts only an accessor symbol whose property has no receiver and lives directly in a class
     * with a value class representation, then asks that representation whether it contains the
     * property's name; extension properties therefore give false.
     */
    public static final boolean isValueClassProperty(VariableDescriptor descriptor) {
        if (!(descriptor instanceof AccessorSymbol)) {
            return false;
        }
        PropertySymbol property = ((AccessorSymbol) descriptor).getProperty();
        if (property.getReceiver() != null) {
            return false;
        }
        ScopeContext2 container = property.getContainer();
        ClassDescriptorLike classDescriptorLike = container instanceof ClassDescriptorLike ? (ClassDescriptorLike) container : null;
        if (classDescriptorLike == null) {
            return false;
        }
        ValueClassRepresentation representation = classDescriptorLike.getValueClassRepresentation();
        if (representation == null) {
            return false;
        }
        Name name = property.getName();
        if (representation.containsProperty(name)) {
            return true;
        }
        return false;
    }

    public static final boolean isValueClassUnderlyingProperty(ConstantSymbol constantSymbol) {
        Name name = null;
        if (constantSymbol.getReceiver() != null) {
            return false;
        }
        // The name stays null unless the container is an inline class, in which case it becomes
        // the underlying property's name used in the final comparison.
        ScopeContext2 container = constantSymbol.getContainer();
        ClassDescriptorLike cls = container instanceof ClassDescriptorLike ? (ClassDescriptorLike) container : null;
        if (cls != null) {
            int initState = DescriptorSupport.STATE;
            ValueClassRepresentation representation = cls.getValueClassRepresentation();
            InlineClassRepresentation inlineRepresentation = representation instanceof InlineClassRepresentation ? (InlineClassRepresentation) representation : null;
            if (inlineRepresentation != null) {
                name = inlineRepresentation.underlyingPropertyName;
            }
        }
        return Equality.areEqual(name, constantSymbol.getName());
    }

    static {
        INIT_MARKER = 0;
        ClassIdentifier jvmInline = new ClassIdentifier("kotlin.jvm.JvmInline");
        jvmInline.normalize();
        Name name = jvmInline.shortName();
        ClassIdentifier.topLevel(name).asFqName();
    }

    /**
     * Excludes nullable types even when their classifier is a multi-field value class, and also
     * excludes types whose constructor has no descriptor.
     */
    public static final boolean isMultiFieldValueClassType(TypeWrapper type) {
        ClassifierDescriptor descriptor = type.getConstructor().getDescriptor();
        return (descriptor == null || !isMultiFieldValueClass(descriptor) || TypeChecks.isNullableType(type)) ? false : true;
    }

    /**
     * Returns null for non-class classifiers and for classes whose representation is not inline;
     * otherwise returns the wrapped type, cast to CapturedTypeBase.
     */
    public static final CapturedTypeBase getInlineClassUnderlyingType(TypeWrapper type) {
        ClassifierDescriptor descriptor = type.getConstructor().getDescriptor();
        ClassDescriptorLike cls = descriptor instanceof ClassDescriptorLike ? (ClassDescriptorLike) descriptor : null;
        if (cls == null) {
            return null;
        }
        int initState = DescriptorSupport.STATE;
        ValueClassRepresentation representation = cls.getValueClassRepresentation();
        InlineClassRepresentation inlineRepresentation = representation instanceof InlineClassRepresentation ? (InlineClassRepresentation) representation : null;
        if (inlineRepresentation == null) {
            return null;
        }
        return (CapturedTypeBase) inlineRepresentation.underlyingType;
    }
}
