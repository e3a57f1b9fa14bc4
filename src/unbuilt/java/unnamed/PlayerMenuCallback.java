/*
 * A no-argument callable that passes a stored PlayerConnection, MediaMetadata and follow-up
 * callback to one of four song-menu functions chosen by id. Ids 0 and 1 target the player menu and
 * 2 and up the Saavn song menu, with each pair offering the same two entry points.
 */
package unnamed;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.SaavnSongMenuKt;

public final class PlayerMenuCallback implements NullaryFunction {
   public final int id;
   public final PlayerConnection connection;
   public final MediaMetadata metadata;
   public final NullaryFunction callback;

   public PlayerMenuCallback(PlayerConnection connection, MediaMetadata metadata, NullaryFunction callback, int id) {
      this.id = id;
      this.connection = connection;
      this.metadata = metadata;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Ids 0 and 2 run runWithConnection and 1 and 3 run runForMetadata; any id above 3 or below
      // 0 ends up in SaavnSongMenuKt.runForMetadata.
      switch (this.id) {
         case 0:
            return PlayerMenuKt.runWithConnection(this.connection, this.metadata, this.callback);
         case 1:
            return PlayerMenuKt.runForMetadata(this.connection, this.metadata, this.callback);
         case 2:
            return SaavnSongMenuKt.runWithConnection(this.connection, this.metadata, this.callback);
         default:
            return SaavnSongMenuKt.runForMetadata(this.connection, this.metadata, this.callback);
      }
   }
}
