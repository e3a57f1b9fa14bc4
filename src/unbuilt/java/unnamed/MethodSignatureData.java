/*
 * Holds a method's return type, value parameters, type parameters and errors, and compares and
 * hashes over those four. toString also prints receiverType as null and hasStableParameterNames as
 * false, and neither is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
   public final TypeWrapper returnType;
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;

   public MethodSignatureData(TypeWrapper returnType, List valueParameters, ArrayList typeParameters, List errors) {
      this.returnType = returnType;
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise only another MethodSignatureData whose four
      // fields are all equal matches, and a null field on this instance throws
      // NullPointerException.
      if (this != other) {
         if (other instanceof MethodSignatureData) {
            MethodSignatureData data = (MethodSignatureData)other;
            if (this.returnType.equals(data.returnType) && this.valueParameters.equals(data.valueParameters) && this.typeParameters.equals(data.typeParameters) && this.errors.equals(data.errors)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Seeds with returnType's hash times 961 (31 squared), mixes in valueParameters, then
      // typeParameters with a constant false, then adds errors. Only the four compared fields
      // vary, so equal objects hash alike.
      int hash = ObjectHashing.mix(this.returnType.hashCode() * 961, 31, this.valueParameters);
      int withTypeParameters = BooleanHashing.mix((this.typeParameters.hashCode() + hash) * 31, 31, false);
      return this.errors.hashCode() + withTypeParameters;
   }

   @Override
   public String toString() {
      return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=" + null + ", valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=" + false + ", errors=" + this.errors + ")";
   }
}
