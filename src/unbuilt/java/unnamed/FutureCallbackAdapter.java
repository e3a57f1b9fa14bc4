/*
 * Adapts a SuspendFunction2 to a BiFunction taking a value and an error. Kind 0 also requires the
 * function to be a Continuation2 and calls FutureKt.d; any other kind calls FutureKt.e.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCallbackAdapter implements BiFunction {
   public final int kind;
   public final SuspendFunction2 function;

   public FutureCallbackAdapter(int kind, SuspendFunction2 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object apply(Object value, Object error) {
      switch (this.kind) {
         case 0:
            return FutureKt.d((Continuation2)this.function, value, (Throwable)error);
         default:
            return FutureKt.e(this.function, value, (Throwable)error);
      }
   }
}
