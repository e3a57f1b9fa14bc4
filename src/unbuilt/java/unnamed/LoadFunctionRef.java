/*
 * Function reference to loadFunction on ParamHolder. It reports the function's name, owning class
 * and JVM-style signature for reflection, and invoke calls it with a holder and a ProtoFunction.
 */
package unnamed;

public final class LoadFunctionRef extends FunctionReferenceBase implements SuspendFunction2 {
   /**
    * Shared instance with arity 2, covering the receiver and the function argument.
    */
   public static final LoadFunctionRef INSTANCE = new LoadFunctionRef(2);

   public LoadFunctionRef(int arity) {
      super(arity);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return ReflectionHolder.factory.getOrCreateKotlinClass(ParamHolder.class);
   }

   @Override
   public final String getName() {
      return "loadFunction";
   }

   @Override
   public final String getSignature() {
      return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ParamHolder holder = (ParamHolder)p1;
      ProtoFunction function = (ProtoFunction)p2;
      return holder.loadFunction(function);
   }
}
