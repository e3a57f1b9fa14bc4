/*
 * Int constant whose type is always the builder's provider's primitive INT, independent of the
 * held value.
 */
package unnamed;

public final class IntTypeFactory extends ConstantValue {
   public IntTypeFactory(int value) {
      super(value);
   }

   @Override
   public TypeWrapper createType(TypeBuilder builder) {
      builder.getClass();
      TypeProvider provider = builder.getTypeProvider();
      provider.getClass();
      return provider.primitiveType(PrimitiveTypeKind.INT);
   }
}
