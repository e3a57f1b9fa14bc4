/*
 * No-argument action bound to a completion callback and a float and int state pair. kind 0 calls
 * applyTempo and any other value calls resetTempo, each with the same three values, and the action
 * returns that call's result.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import com.jalvedex.android.ui.menu.PlayerMenuKt;

public final class SliderActionLambda implements NullaryFunction {

   public final int kind;
   public final NullaryFunction onDone;
   public final MutableFloatState floatState;
   public final MutableIntState intState;


   public SliderActionLambda(NullaryFunction onDone, MutableFloatState floatState, MutableIntState intState, int kind) {
      this.kind = kind;
      this.onDone = onDone;
      this.floatState = floatState;
      this.intState = intState;
   }

   @Override
   public final Object invoke() {
      NullaryFunction onDone = this.onDone;
      MutableFloatState floatState = this.floatState;
      MutableIntState intState = this.intState;
      switch(this.kind) {
      case 0:
         return PlayerMenuKt.applyTempo(onDone, floatState, intState);
      default:
         return PlayerMenuKt.resetTempo(onDone, floatState, intState);
      }
   }
}
