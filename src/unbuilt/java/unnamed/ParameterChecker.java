/*
 * Function check with two shared instances: one requires the second parameter to accept a
 * KProperty<*>, the other rejects varargs and parameters with default values. Kind selects the
 * rule in isApplicable and the text in getDescription.
 */
package unnamed;

import java.util.List;

public final class ParameterChecker implements FunctionCheck {
   public static final ParameterChecker PROPERTY_CHECKER = new ParameterChecker(0);
   public static final ParameterChecker VARARGS_CHECKER = new ParameterChecker(1);
   public final int kind;

   public ParameterChecker(int kind) {
      this.kind = kind;
   }

   @Override
   public boolean isApplicable(FunctionDecl function) {
      boolean result = false;
      switch(this.kind) {
      // Reads parameter index 1, so a function with fewer than two parameters throws. The expected
      // type is KProperty<*>, built from the module's KPROPERTY class with its single type
      // parameter starred; if that class is absent the check returns false.
      case 0: {
         VariableBase property = (ValueParameter)function.valueParameters().get(1);
         TypeRef kPropertyType = PropertyTypes.kPropertyType;
         ModuleRef module = Descriptors.moduleOf(property);
         ClassRef kPropertyClass = ResultHelper.findClass(module, KnownNames.KPROPERTY);
         CapturedTypeBase expected;
         if (kPropertyClass == null) {
            expected = null;
         } else {
            TypeAttrs attributes = TypeAttrs.EMPTY;
            List parameters = kPropertyClass.typeConstructor().getParameters();
            Object single = CollectionUtils.single(parameters);
            TypeParam typeParam = (TypeParam)single;
            expected = EmptyTypeParams.simpleType(attributes, kPropertyClass, ListUtils.singletonList(new StarArgument(typeParam)));
         }

         if (expected != null) {
            TypeWrapper type = property.getType();
            // Nullability is dropped so a nullable parameter type still passes when KProperty<*>
            // is a subtype of it.
            UnwrappedType actual = TypeNullability.withNullability(type, false);
            result = TypeCheckers.DEFAULT.isSubtype(expected, actual);
         }

         return result;
      }
      // Returns false at the first parameter with a default value or a vararg type, and true
      // otherwise, including for a function with no parameters.
      default: {
         List parameters = function.valueParameters();
         if (!parameters.isEmpty()) {
            for (ValueParameter parameter : (List<ValueParameter>)parameters) {
               if (!DefaultValues.hasDefaultValue(parameter) && parameter.varargType == null) {
                  continue;
               }

               return result;
            }
         }

         return true;
      }
      }
   }

   @Override
   public String renderError(FunctionDecl function) {
      // Both kinds build the message the same way.
      switch(this.kind) {
      case 0:
         return EmptyTypeParams.messageFor(this, function);
      default:
         return EmptyTypeParams.messageFor(this, function);
      }
   }

   @Override
   public String getDescription() {
      String description;
      switch(this.kind) {
      case 0:
         description = "second parameter must be of type KProperty<*> or its supertype";
         break;
      default:
         description = "should not have varargs or parameters with default values";
      }

      return description;
   }
}
