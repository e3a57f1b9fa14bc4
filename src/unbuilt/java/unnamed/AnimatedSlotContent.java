/*
 * Forwards captured arguments to one of two composable render functions, adding the scope,
 * composer and change mask passed in at call time. The kind field picks the target, so target must
 * be a stream type when kind is 0 and a modifier otherwise, or the cast in invoke fails.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.streamingengines.StreamSourceManager;
import com.jalvedex.android.ui.component.LiquidSourceTabsKt;
import com.jalvedex.android.ui.component.PlayingIndicatorKt;

public final class AnimatedSlotContent implements ThreeArgFunction {
   public final int kind;
   public final Object target;
   public final boolean flag;
   public final long delay;

   public AnimatedSlotContent(Object target, boolean flag, long delay, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.delay = delay;
   }

   // kind 0 renders a source tab label, any other kind the playing indicator
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            // The three invoke arguments arrive as Object and are cast per branch, so a scope of
            // the wrong type throws ClassCastException.
            return LiquidSourceTabsKt.drawTabLabel((StreamSourceManager.StreamType)this.target, this.flag, this.delay, (ColumnScope)scope, (Composer)composer, (Integer)changed);
         default:
            return PlayingIndicatorKt.renderPlayingIndicator((Modifier)this.target, this.flag, this.delay, (AnimatedVisibilityScope)scope, (Composer)composer, (Integer)changed);
      }
   }
}
