/*
 * Captures an ExoPlayer and a selector so one class can serve as three different one-argument
 * callbacks. Selector 1 expects a Context, and every other value expects a DisposableEffectScope.
 * invoke forwards the player and the cast argument to the matching helper.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;

import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.screens.StoryViewScreenKt;

public final class PlayerEffectLambda implements Function1 {
   public final int $developerMode;
   public final ExoPlayer $player;

   public PlayerEffectLambda(ExoPlayer player, int developerMode) {
      this.$developerMode = developerMode;
      this.$player = player;
   }

   @Override
   public final Object invoke(Object argument) {
      // An argument of the wrong type for the selector fails with ClassCastException at the cast.
      Object result = switch (this.$developerMode) {
         case 0 -> DownloadDialogKt.playerDisposableEffect(this.$player, (DisposableEffectScope)argument);
         case 1 -> DownloadDialogKt.playerViewFactory(this.$player, (Context)argument);
         default -> StoryViewScreenKt.playerDisposableEffect(this.$player, (DisposableEffectScope)argument);
      };
      return result;
   }
}
