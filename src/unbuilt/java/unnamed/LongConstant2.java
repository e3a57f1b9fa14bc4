/*
 * Holds a long constant whose type comes from the builder's LONG entry.
 */
package unnamed;

public final class LongConstant2 extends ConstantValue {
   public LongConstant2(long value) {
      super(value);
   }

   @Override
   public final TypeWrapper a(TypeBuilder builder) {
      return builder.c().r(PrimitiveKind2.LONG);
   }

   @Override
   public final String toString() {
      // A value of 5 prints as "5.toLong()".
      return ((Number) this.value).longValue() + ".toLong()";
   }
}
