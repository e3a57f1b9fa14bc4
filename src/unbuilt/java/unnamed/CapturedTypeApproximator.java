/*
 * Replaces captured types with approximations built from their projection and supertypes, and does
 * the same for both bounds of a two-bound type. approximateCaptured turns a captured constructor
 * into a FOR_SUBTYPING captured type and caches the new constructor on the TypeConstructor, so
 * later calls reuse it. It also turns a nullable intersection into one whose members are all
 * nullable. approximate unwraps a TypeWrapper, routes each case through approximateCaptured and
 * then reattaches any enhancement after a BoundFunction bound to this instance has processed it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class CapturedTypeApproximator {
    public static final CapturedTypeApproximator INSTANCE = new CapturedTypeApproximator();

    /**
     * Returns a new captured type for a captured constructor, a rebuilt type for a nullable
     * intersection, and the argument itself in every other case.
     */
    public static CapturedTypeBase approximateCaptured(CapturedTypeBase capturedTypeBase) {
        ClassifierDescriptor2 classifierDescriptor2 = capturedTypeBase.getConstructor();
        if (classifierDescriptor2 instanceof TypeConstructor) {
            TypeConstructor typeConstructor = (TypeConstructor) classifierDescriptor2;
            TypeProjection projection = typeConstructor.projection;
            TypeProjection typeProjection;
            // Only an IN_VARIANCE projection gives a lower type; for any other variance, or a
            // projection whose type is null, lowerType stays null.
            if (projection.getVariance() == TypeVariance.IN_VARIANCE) {
                typeProjection = projection;
            } else {
                typeProjection = null;
            }
            TypeWrapper typeWrapper;
            ConfigBuilder lowerType;
            if (typeProjection != null && (typeWrapper = typeProjection.getType()) != null) {
                lowerType = typeWrapper.unwrap();
            } else {
                lowerType = null;
            }
            // The constructor is built once from the unwrapped supertypes and stored in the field,
            // so a second call for the same TypeConstructor skips this block and shares that
            // instance.
            if (typeConstructor.newConstructor == null) {
                Iterable supertypes = (Iterable) typeConstructor.getSupertypes();
                ArrayList arrayList = new ArrayList<>(CollectionHelpers.sizeOrDefault(supertypes, 10));
                for (TypeWrapper typeWrapper2 : (Iterable<TypeWrapper>) supertypes) {
                    arrayList.add(typeWrapper2.unwrap());
                }
                SupertypesSupplier supertypesSupplier = new SupertypesSupplier(1, arrayList);
                typeConstructor.newConstructor = new CapturedConstructorImpl(projection, supertypesSupplier, null, 8);
            }
            CapturedConstructorImpl newConstructor = typeConstructor.newConstructor;
            return new CapturedTypeImpl(CaptureMode.FOR_SUBTYPING, newConstructor, lowerType, capturedTypeBase.getAttributes(), capturedTypeBase.isMarkedNullable(), 32);
        }
        // A nullable intersection is rebuilt with every member made nullable; a non-nullable
        // one, or any other constructor, is returned unchanged.
        if (classifierDescriptor2 instanceof TypeIntersection && capturedTypeBase.isMarkedNullable()) {
            TypeIntersection typeIntersection = (TypeIntersection) classifierDescriptor2;
            TypeIntersection replacement = null;
            Iterable types = typeIntersection.types;
            ArrayList arrayList2 = new ArrayList<>(CollectionHelpers.sizeOrDefault(types, 10));
            // With no members the loop never sets notEmpty, replacement stays null and the
            // original intersection's createType is used.
            boolean notEmpty = false;
            for (TypeWrapper typeWrapper3 : (Iterable<TypeWrapper>) types) {
                arrayList2.add(EmptyArrays.makeNullable(typeWrapper3));
                notEmpty = true;
            }
            if (notEmpty) {
                TypeWrapper alternative = typeIntersection.alternative;
                ConfigBuilder nullableAlternative = alternative != null ? EmptyArrays.makeNullable(alternative) : null;
                arrayList2.isEmpty();
                // The set drops equal members while keeping their first order, so two members that
                // become the same nullable type appear once.
                LinkedHashSet set = new LinkedHashSet<>(arrayList2);
                set.hashCode();
                replacement = new TypeIntersection(set);
                replacement.alternative = nullableAlternative;
            }
            capturedTypeBase = (replacement != null ? replacement : typeIntersection).createType();
        }
        return capturedTypeBase;
    }

    /**
     * Accepts only a TypeWrapper; anything else fails with "Failed requirement." and the method
     * returns null.
     */
    public final ConfigBuilder approximate(TypeMarker typeMarker) {
        if (typeMarker instanceof TypeWrapper) {
            ConfigBuilder configBuilder = ((TypeWrapper) typeMarker).unwrap();
            ConfigBuilder approximated;
            if (configBuilder instanceof CapturedTypeBase) {
                approximated = approximateCaptured((CapturedTypeBase) configBuilder);
            } else {
                // An unwrapped type that is neither captured nor an AbstractTypeAlias hits
                // ComposeRuntime.unreachable and yields null.
                if (!(configBuilder instanceof AbstractTypeAlias)) {
                    ComposeRuntime.unreachable();
                    return null;
                }
                AbstractTypeAlias abstractTypeAlias = (AbstractTypeAlias) configBuilder;
                CapturedTypeBase secondBound = abstractTypeAlias.secondBound;
                CapturedTypeBase firstBound = abstractTypeAlias.firstBound;
                // approximateCaptured returns its argument unchanged unless it has a
                // TypeConstructor or is a nullable intersection, and the identity check below
                // relies on that.
                CapturedTypeBase newFirst = approximateCaptured(firstBound);
                CapturedTypeBase newSecond = approximateCaptured(secondBound);
                // Reuse the original type when neither bound changed
                approximated = newFirst == firstBound && newSecond == secondBound ? configBuilder : EmptyTypeParams.flexibleType(newFirst, newSecond);
            }
            BoundFunction approximation = new BoundFunction(1, this, 4);
            TypeWrapper enhancement = TypeEnhancements.enhancementOf(configBuilder);
            // The enhancement is read from the original unwrapped type, not the approximated one;
            // without an enhancement null is passed on.
            return TypeEnhancements.withEnhancement(approximated, enhancement != null ? (TypeWrapper) approximation.invoke(enhancement) : null);
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }
}
