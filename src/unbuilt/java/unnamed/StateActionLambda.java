/*
 * No-argument actions over one MutableState: kind selects which function receives the state, and
 * that function's result is returned. Kinds 1 to 20 go to the player screen and 21 to 28 to the
 * player menu, in pairs where each odd kind opens or starts something and the next even kind
 * closes or finishes it. Kind 0 calls c on the text context menu providers, and any other value
 * calls toggleExpanded.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;

public final class StateActionLambda implements NullaryFunction {

   public final int kind;
   public final MutableState state;


   public StateActionLambda(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // For example, kind 7 shows details and kind 8 hides them. A matching show and hide action
      // are therefore two instances sharing one state.
      switch(this.kind) {
      case 0:
         return PlatformDefaultTextContextMenuProviders_androidKt.c(this.state);
      case 1:
         return PlayerKt.showQueue(this.state);
      case 2:
         return PlayerKt.hideQueue(this.state);
      case 3:
         return PlayerKt.showLyrics(this.state);
      case 4:
         return PlayerKt.hideLyrics(this.state);
      case 5:
         return PlayerKt.showSleepTimer(this.state);
      case 6:
         return PlayerKt.hideSleepTimer(this.state);
      case 7:
         return PlayerKt.showDetails(this.state);
      case 8:
         return PlayerKt.hideDetails(this.state);
      case 9:
         return PlayerKt.showSpeedControl(this.state);
      case 10:
         return PlayerKt.hideSpeedControl(this.state);
      case 11:
         return PlayerKt.showVolumeControl(this.state);
      case 12:
         return PlayerKt.hideVolumeControl(this.state);
      case 13:
         return PlayerKt.showMenu(this.state);
      case 14:
         return PlayerKt.hideMenu(this.state);
      case 15:
         return PlayerKt.expandArtwork(this.state);
      case 16:
         return PlayerKt.collapseArtwork(this.state);
      case 17:
         return PlayerKt.showErrorDialog(this.state);
      case 18:
         return PlayerKt.hideErrorDialog(this.state);
      case 19:
         return PlayerKt.startSeek(this.state);
      case 20:
         return PlayerKt.finishSeek(this.state);
      case 21:
         return PlayerMenuKt.showPlaylistPicker(this.state);
      case 22:
         return PlayerMenuKt.hidePlaylistPicker(this.state);
      case 23:
         return PlayerMenuKt.showArtistPicker(this.state);
      case 24:
         return PlayerMenuKt.hideArtistPicker(this.state);
      case 25:
         return PlayerMenuKt.showTempoDialog(this.state);
      case 26:
         return PlayerMenuKt.hideTempoDialog(this.state);
      case 27:
         return PlayerMenuKt.showDetailsDialog(this.state);
      case 28:
         return PlayerMenuKt.hideDetailsDialog(this.state);
      // Reached by 29 and by any value outside 0 to 28, negatives included.
      default:
         return PlayerMenuKt.toggleExpanded(this.state);
      }
   }
}
