/*
 * Zero-argument function that fixes a PlayerActions object and a selector. On invoke it forwards
 * the actions to one of ten layout helpers and returns that helper's result.
 */
package unnamed;

import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;
import com.jalvedex.android.ui.player.layouts.InstagramPlayerLayoutKt;
import com.jalvedex.android.ui.player.layouts.MussiflyPremiumPlayerLayoutKt;
import com.jalvedex.android.ui.player.layouts.PlayerActions;
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayoutKt;

public final class PlayerLayoutProvider implements NullaryFunction {
   /**
    * Selector for invoke. Values 0 and 1 go to the play/pause helpers of two layout classes.
    * Values 2 to 8 go to a third layout's play/pause, like toggle, sound settings, sleep timer,
    * queue and two further play/pause helpers. Any other value, negatives included, goes to a
    * fourth layout's play/pause click handler.
    */
   public final int namedUrls;
   public final PlayerActions actions;

   public PlayerLayoutProvider(PlayerActions actions, int namedUrls) {
      this.namedUrls = namedUrls;
      this.actions = actions;
   }

   @Override
   public final Object invoke() {
      Object result = switch (this.namedUrls) {
         case 0 -> BloomePlayerLayoutKt.invokePlayPause(this.actions);
         case 1 -> InstagramPlayerLayoutKt.invokePlayPause(this.actions);
         case 2 -> MussiflyPremiumPlayerLayoutKt.invokeOnPlayPause(this.actions);
         case 3 -> MussiflyPremiumPlayerLayoutKt.invokeToggleLike(this.actions);
         case 4 -> MussiflyPremiumPlayerLayoutKt.invokeOpenSoundSettings(this.actions);
         case 5 -> MussiflyPremiumPlayerLayoutKt.invokeOpenSleepTimer(this.actions);
         case 6 -> MussiflyPremiumPlayerLayoutKt.invokeOpenQueue(this.actions);
         case 7 -> MussiflyPremiumPlayerLayoutKt.invokePlayPauseButton(this.actions);
         case 8 -> MussiflyPremiumPlayerLayoutKt.invokePlayPauseAction(this.actions);
         default -> SpotifyPlayerLayoutKt.onPlayPauseClick(this.actions);
      };
      return result;
   }
}
