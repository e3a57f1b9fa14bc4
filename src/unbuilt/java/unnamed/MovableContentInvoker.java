/*
 * Three-argument function bound to one MovableContent that forwards a parameter, a Composer and an
 * Integer changed value to MovableContentKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentInvoker implements ThreeArgFunction {
   public final int kind;
   public final MovableContent content;

   public MovableContentInvoker(MovableContent content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   /**
    * Kind 0 calls b and every other kind calls g; a null changed value throws NullPointerException
    * when unboxed.
    */
   @Override
   public final Object invoke(Object parameter, Object composer, Object changed) {
      int kind = this.kind;
      if (kind != 0) {
         return MovableContentKt.g(this.content, parameter, (Composer)composer, ((Integer)changed).intValue());
      } else {
         return MovableContentKt.b(this.content, parameter, (Composer)composer, ((Integer)changed).intValue());
      }
   }
}
