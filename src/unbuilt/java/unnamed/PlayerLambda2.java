/*
 * A no-argument callback standing for many lambdas that each act on one captured PlayerConnection.
 * index picks which function runs, and its result is returned as is.
 */
package unnamed;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.player.MiniPlayerKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.ThumbnailKt;
import com.jalvedex.android.ui.player.layouts.LyricsOverlayKt;
import com.jalvedex.android.ui.player.layouts.PlayerLayoutControllerKt;

public final class PlayerLambda2 implements NullaryFunction {
	
	public final PlayerConnection connection;
  public final int index;

	public PlayerLambda2(PlayerConnection connection, int index) {
    this.index = index;
		this.connection = connection;
	}

  @Override
  public final Object invoke() {
    switch (this.index) {
      // Indexes 0 to 5 read lyrics-view state or toggle playback through LyricsKt; index 6 reads
      // the overlay's player position.
      case 0: return LyricsKt.readPosition(connection);
      case 1: return LyricsKt.readDuration(connection);
      case 2: return LyricsKt.readPlayingState(connection);
      case 3: return LyricsKt.readCurrentLine(connection);
      case 4: return LyricsKt.readMediaMetadata(connection);
      case 5: return LyricsKt.togglePlayback(connection);
      case 6: return LyricsOverlayKt.currentPlayerPosition(connection);
      // Indexes 7 to 9 drive the mini player: toggle, next and previous.
      case 7: return MiniPlayerKt.miniPlayerToggle(connection);
      case 8: return MiniPlayerKt.miniPlayerNext(connection);
      case 9: return MiniPlayerKt.miniPlayerPrevious(connection);
      // Indexes 10 to 16 read position and duration, or toggle, skip, repeat and shuffle in the
      // full player.
      case 10: return PlayerKt.playerPosition(connection);
      case 11: return PlayerKt.playerDuration(connection);
      case 12: return PlayerKt.playerTogglePlayback(connection);
      case 13: return PlayerKt.playerNext(connection);
      case 14: return PlayerKt.playerPrevious(connection);
      case 15: return PlayerKt.playerRepeat(connection);
      case 16: return PlayerKt.playerShuffle(connection);
      // Indexes 17 to 22 are layout controller actions: cycle repeat, next, previous, queue sheet,
      // stop and shuffle.
      case 17: return PlayerLayoutControllerKt.cycleRepeatMode(connection);
      case 18: return PlayerLayoutControllerKt.seekToNextTrack(connection);
      case 19: return PlayerLayoutControllerKt.seekToPreviousTrack(connection);
      case 20: return PlayerLayoutControllerKt.toggleQueueSheet(connection);
      case 21: return PlayerLayoutControllerKt.stopPlayback(connection);
      case 22: return PlayerLayoutControllerKt.toggleShuffleMode(connection);

      // Any other index, 23 and above or negative, reads the thumbnail position.
      default:
        return ThumbnailKt.thumbnailPosition(connection);
    }

		
  }
}
