/*
 * Holds one Compose State; the getClass() call makes the constructor throw NullPointerException on
 * a null argument.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class StateHolder2 {
   public final State state;

   public StateHolder2(State state) {
      state.getClass();
      this.state = state;
   }
}
