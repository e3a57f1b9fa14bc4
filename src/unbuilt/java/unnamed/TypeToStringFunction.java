/*
 * Function object referring to ResultHelper.typeToString: invoke casts its argument to
 * java.lang.reflect.Type and returns that method's result.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeToStringFunction extends ReferenceAdapter implements UnaryFunction {
   /**
    * Shared instance; a non-Type argument fails the cast in invoke.
    */
   public static final TypeToStringFunction TYPE_TO_STRING = new TypeToStringFunction(1, ResultHelper.class, "typeToString",
         "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

   public TypeToStringFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object arg) {
      Type type = (Type) arg;
      return ResultHelper.typeToString(type);
   }
}
