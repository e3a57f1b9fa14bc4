/*
 * Immutable value holding a nullability qualifier, a mutability, a definitely-not-null flag and
 * whether the nullability qualifier is for a warning. equals, hashCode and toString each cover all
 * four fields.
 */
package unnamed;

public final class JavaTypeQualifiers {
   /**
    * Shared instance with no nullability or mutability and both flags false.
    */
   public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers((NullabilityQualifier)null, false);
   public final NullabilityQualifier nullability;
   public final AccessMode mutability;
   public final boolean definitelyNotNull;
   public final boolean isNullabilityQualifierForWarning;

   public JavaTypeQualifiers(NullabilityQualifier nullability, AccessMode mutability, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning) {
      this.nullability = nullability;
      this.mutability = mutability;
      this.definitelyNotNull = definitelyNotNull;
      this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
   }

   /**
    * Shorthand that leaves mutability null and the warning flag false.
    */
   public JavaTypeQualifiers(NullabilityQualifier nullability, boolean definitelyNotNull) {
      this(nullability, (AccessMode)null, definitelyNotNull, false);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JavaTypeQualifiers)) {
         return false;
      } else {
         JavaTypeQualifiers qualifiers = (JavaTypeQualifiers)other;
         // Nullability and mutability are compared by reference (!=), not with equals.
         if (this.nullability != qualifiers.nullability) {
            return false;
         } else if (this.mutability != qualifiers.mutability) {
            return false;
         } else if (this.definitelyNotNull != qualifiers.definitelyNotNull) {
            return false;
         } else {
            return this.isNullabilityQualifierForWarning == qualifiers.isNullabilityQualifierForWarning;
         }
      }
   }

   @Override
   public final int hashCode() {
      NullabilityQualifier nullability = this.nullability;
      int mutabilityHash = 0;
      int nullabilityHash;
      // A null nullability or mutability contributes 0, so two null fields hash alike just as
      // equals treats them as equal.
      if (nullability == null) {
         nullabilityHash = 0;
      } else {
         nullabilityHash = nullability.hashCode();
      }

      AccessMode mutability = this.mutability;
      if (mutability != null) {
         mutabilityHash = mutability.hashCode();
      }

      // The two qualifier hashes are combined with the usual multiply-by-31 step before
      // BitUtils.mixBoolean folds in definitelyNotNull; the warning flag's Boolean hash is added
      // last.
      return (Boolean.hashCode(this.isNullabilityQualifierForWarning) + BitUtils.mixBoolean(((nullabilityHash * 31 + mutabilityHash) * 31), 31, this.definitelyNotNull));
   }

   @Override
   public final String toString() {
      return "JavaTypeQualifiers(nullability=" + this.nullability + ", mutability=" + this.mutability + ", definitelyNotNull=" + this.definitelyNotNull + ", isNullabilityQualifierForWarning=" + this.isNullabilityQualifierForWarning + ')';
   }
}
