/*
 * Holds one of two unrelated field layouts, depending on the constructor. In the resolver layout,
 * resolveAnnotations merges the context's default qualifiers with the type's annotations into a
 * root node. It then flattens that node, and whatever a child function yields from it, in
 * pre-order through collectRecursive. The static helpers derive a nullability qualifier from a
 * type's bounds or from a Java type parameter's upper bounds.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfigHolder {
    public final boolean lenient;
    public final boolean strict;
    public final Object context;
    public final Object config;
    public final Object name;

    /**
     * Database layout: the getClass() calls reject a null context or callback with
     * NullPointerException before any field is set, while name is not checked.
     */
    public ConfigHolder(Context context, String name, DatabaseCallback databaseCallback, boolean strict, boolean lenient) {
        context.getClass();
        databaseCallback.getClass();
        this.context = context;
        this.name = name;
        this.config = databaseCallback;
        this.strict = strict;
        this.lenient = lenient;
    }

    /**
     * Resolver layout: the fields take different meanings here, so name holds the ResolverContext
     * that resolveAnnotations casts back, and only emitter is null-checked.
     */
    public ConfigHolder(AnnotatedElement storage, boolean checkOverrides, ResolverContext emitter, ApplicabilityType initialDescriptor, boolean capturedImmutable) {
        emitter.getClass();
        this.context = storage;
        this.strict = checkOverrides;
        this.name = emitter;
        this.config = initialDescriptor;
        this.lenient = capturedImmutable;
    }

    public ArrayList resolveAnnotations(TypeMarker type) {
        // This cast throws ClassCastException on an instance built by the other constructor, whose
        // name is a String.
        ResolverContext storage = (ResolverContext) this.name;
        QualifierDefaults defaults = (QualifierDefaults) ((LazyValue) storage.defaultQualifiers).getValue();
        QualifierResolver resolver = ((ResolverComponents) storage.components).qualifierResolver;
        type.getClass();
        QualifierDefaults typeDefaults = resolver.mergeDefaults(defaults, ((TypeWrapper) type).getAnnotations());
        TypeWithDefaults root = new TypeWithDefaults(type, typeDefaults, null);
        ReceiverFunction nextFunction = new ReceiverFunction(this, 3);
        ArrayList arrayList = new ArrayList(1);
        collectRecursive(root, arrayList, nextFunction);
        return arrayList;
    }

    /**
     * Appends next before its children, which gives pre-order. A null from nextFunction marks a
     * leaf, and the recursion depth equals the tree depth.
     */
    public static void collectRecursive(Object next, ArrayList result, ReceiverFunction nextFunction) {
        result.add(next);
        Iterable iterable = (Iterable) nextFunction.invoke(next);
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                collectRecursive(it.next(), result, nextFunction);
            }
        }
    }

    public static NullabilityQualifier getNullability(TypeMarker type) {
        type.getClass();
        AbstractTypeAlias lowerAlias = ClientExtensions.asTypeAlias(type);
        CapturedTypeBase lower;
        // Uses the alias's lower bound when the type is an alias that has one; otherwise it uses
        // the type itself as a captured type, which must be non-null.
        if (lowerAlias == null || (lower = ClientExtensions.getLowerBound(lowerAlias)) == null) {
            lower = ClientExtensions.asCapturedType(type);
            lower.getClass();
        }
        if (ClientExtensions.isMarkedNullable(lower)) {
            return NullabilityQualifier.NULLABLE;
        }
        AbstractTypeAlias upperAlias = ClientExtensions.asTypeAlias(type);
        CapturedTypeBase upper;
        if (upperAlias == null || (upper = ClientExtensions.getUpperBound(upperAlias)) == null) {
            upper = ClientExtensions.asCapturedType(type);
            upper.getClass();
        }
        if (ClientExtensions.isMarkedNullable(upper)) {
            // A null result means the bounds disagree; for example, bounds Foo..Foo? give null,
            // Foo..Foo give NOT_NULL and Foo?..Foo? give NULLABLE.
            return null;
        }
        return NullabilityQualifier.NOT_NULL;
    }

    public static NullabilityQualifierWithMigrationStatus nullabilityFromUpperBounds(TypeParameter typeParameter) {
        List rawUpperBounds;
        typeParameter.getClass();
        // Only Java type parameters qualify; any other parameter, or one with no upper bounds,
        // yields null.
        if (!(typeParameter instanceof JavaTypeParameter)) {
            return null;
        }
        List upperBounds = typeParameter.getUpperBounds();
        upperBounds.getClass();
        if (upperBounds.isEmpty()) {
            return null;
        }
        Iterator it = upperBounds.iterator();
        while (it.hasNext()) {
            // The body runs once, on the first bound that is not an error type; if every bound is
            // an error type, the method returns null.
            if (!ClientExtensions.isErrorType((TypeMarker) it.next())) {
                // Use the bounds themselves if any has a known nullability, else their enhancements.
                boolean anyKnown = false;
                Iterator it2 = upperBounds.iterator();
                while (it2.hasNext()) {
                    if (getNullability((TypeMarker) it2.next()) != null) {
                        anyKnown = true;
                        break;
                    }
                }
                if (anyKnown) {
                    rawUpperBounds = upperBounds;
                } else {
                    rawUpperBounds = null;
                    Iterator it3 = upperBounds.iterator();
                    while (it3.hasNext()) {
                        TypeMarker bound = (TypeMarker) it3.next();
                        bound.getClass();
                        if (FloatMathHelper.getEnhancementOrNull((TypeWrapper) bound) != null) {
                            rawUpperBounds = new ArrayList();
                            for (Object obj : upperBounds) {
                                TypeMarker otherBound = (TypeMarker) obj;
                                otherBound.getClass();
                                TypeWrapper enhancement = FloatMathHelper.getEnhancementOrNull((TypeWrapper) otherBound);
                                if (enhancement != null) {
                                    rawUpperBounds.add(enhancement);
                                }
                            }
                            break;
                        }
                    }
                    // No bound has a known nullability and none carries an enhancement, so nothing
                    // can be derived.
                    if (rawUpperBounds == null) {
                        return null;
                    }
                }
                // The result is NULLABLE only if every bound is nullable; a single non-nullable
                // bound, as in [Foo?, Bar], makes it NOT_NULL.
                NullabilityQualifier qualifier = NullabilityQualifier.NULLABLE;
                Iterator it4 = rawUpperBounds.iterator();
                while (it4.hasNext()) {
                    if (!ClientExtensions.isNullableType((TypeMarker) it4.next())) {
                        qualifier = NullabilityQualifier.NOT_NULL;
                        break;
                    }
                }
                // This is an identity comparison: the flag is true exactly when enhancement types
                // replaced the declared bounds.
                return new NullabilityQualifierWithMigrationStatus(qualifier, rawUpperBounds != upperBounds);
            }
        }
        return null;
    }
}
