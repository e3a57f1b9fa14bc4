/*
 * Three-argument function that, on each invoke, fetches the lazily held delegate of its
 * FunctionImpl and calls that delegate with the same three arguments. It discards the delegate's
 * result and returns UnitValue.INSTANCE. getCallable exposes the wrapped FunctionImpl.
 */
package unnamed;

public final class ValueDelegateFunction3 extends CallableFunction implements ThreeArgFunction {
   public final FunctionImpl function;

   public ValueDelegateFunction3(FunctionImpl function) {
      this.function = function;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      ((ValueDelegateFunction3)((LazyValue)this.function.delegate).getValue()).call(first, second, third);
      return UnitValue.INSTANCE;
   }

   @Override
   public final CallableImpl getCallable() {
      return this.function;
   }
}
