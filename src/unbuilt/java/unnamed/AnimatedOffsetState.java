/*
 * Adds no behaviour to AnimationRunner: the constructor forwards all eight arguments, in the same
 * order, to the superclass constructor.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.LayoutDirection;

import kotlinx.coroutines.CoroutineScope;

public final class AnimatedOffsetState extends AnimationRunner {

   public AnimatedOffsetState(TypedHolder holder, CoroutineScope scope, State state, float value, OffsetModifier modifier, ScrollController controller, LayoutDirection direction, SuspendFunction2 block) {
      super(holder, scope, state, value, modifier, controller, direction, block);
   }
}
