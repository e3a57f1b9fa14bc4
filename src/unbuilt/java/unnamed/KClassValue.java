/*
 * Constant value for a class literal whose type resolves to the built-in KClass type applied to
 * one type argument. The wrapped value is either a local class reference that already carries its
 * type, or a normal reference naming a class id plus an array dimension count. For a normal
 * reference, resolveType looks the class up in the module and wraps its type in Array once per
 * dimension. If the lookup finds nothing, it falls back to an error type.
 */
package unnamed;

public final class KClassValue extends WrappedValue {
   public KClassValue(ClassId classId, int arrayDimensions) {
      super(new NormalClassReference(new ArrayTypeName(classId, arrayDimensions)));
   }

   @Override
   public final TypeWrapper resolveType(ModuleContext module) {
      TypeAttributes.Companion.getClass();
      TypeAttributes attributes = TypeAttributes.EMPTY;
      BuiltIns builtIns = module.getBuiltIns();
      ClassDescriptor kClassDescriptor = builtIns.getBuiltInClass(BuiltInNames.kClass.toFqName());
      Object value = this.value;
      KClassReference reference = (KClassReference)value;
      TypeWrapper argumentType;
      if (reference instanceof LocalClassReference) {
         argumentType = ((LocalClassReference)value).type;
      } else if (reference instanceof NormalClassReference) {
         ArrayTypeName typeName = ((NormalClassReference)value).value;
         ClassId classId = typeName.elementType;
         int dimensions = typeName.dimensions;
         ClassDescriptor descriptor = ResultHelper.findClass(module, classId);
         if (descriptor != null) {
            CapturedTypeBase defaultType = descriptor.getDefaultType();
            defaultType.getClass();
            TypeDescriptor type = EmptyArrays.replaceArguments(defaultType);

            // wrap the element type once per array dimension
            for(int level = 0; level < dimensions; ++level) {
               type = module.getBuiltIns().getArrayType(type);
            }

            // For example, class id C with dimensions 2 yields Array<Array<C>>, while dimensions 0
            // leaves C's own default type.
            argumentType = type;
         } else {
            // The error type records the class id and the dimension count as text so the
            // unresolved literal can be reported.
            String[] errorArgs = new String[]{classId.toString(), String.valueOf(dimensions)};
            argumentType = ErrorTypes.createErrorClass(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, errorArgs);
         }
      } else {
         Unreachable.fail();
         return null;
      }

      return EmptyTypeParams.createSimpleType(attributes, kClassDescriptor, ListUtils.listOf(new TypeArgument(argumentType)));
   }

   public KClassValue(Object value) {
      super(value);
   }
}
