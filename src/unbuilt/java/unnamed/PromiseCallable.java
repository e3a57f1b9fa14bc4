/*
 * Adapts a captured target to the script engine's Callable interface by passing it, with the
 * call's context, scope, this-object and arguments, to one of two static NativePromise methods.
 */
package unnamed;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.Scriptable;

public final class PromiseCallable implements Callable {
   public final int kind;
   public final Object target;

   public PromiseCallable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
      // Kind 0 takes the first method; any other value takes the default.
      switch(this.kind) {
         case 0:
            return NativePromise.j(this.target, context, scope, thisObj, args);
         default:
            return NativePromise.q(this.target, context, scope, thisObj, args);
      }
   }
}
