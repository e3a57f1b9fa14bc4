/*
 * Zero-argument callback for the player UI. It forwards to one of two PlayerKt actions, passing
 * the captured player connection, vertical offset state and lyrics-visibility state.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.player.PlayerKt;

public final class PlayerLambda3 implements NullaryFunction {
   public final PlayerConnection playerConnection;
   public final MutableState isShowingLyricsState;
   public final MutableFloatState offsetYState;
   public final int kind;

   public PlayerLambda3(PlayerConnection playerConnection, MutableState isShowingLyricsState, MutableFloatState offsetYState, int kind) {
	   this.kind=kind;
	   this.playerConnection=playerConnection;
	   this.isShowingLyricsState=isShowingLyricsState;
	   this.offsetYState=offsetYState;
   }

   @Override
   public final Object invoke() {
      // Kind 0 calls resetPlayerOffset and any other kind calls toggleLyrics. Both calls take the
      // offset state before the lyrics state, which is the reverse of the constructor's order.
      switch(kind)
	{
      case 0:
		  return PlayerKt.resetPlayerOffset(this.playerConnection, this.offsetYState, this.isShowingLyricsState);

      default:
		  return PlayerKt.toggleLyrics(this.playerConnection, this.offsetYState, this.isShowingLyricsState);
    }
   }
}
