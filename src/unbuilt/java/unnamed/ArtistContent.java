/*
 * Captures everything the artist screen needs and, when invoked with a Composer and a change-flag
 * integer, forwards it all to ArtistScreenKt.artistScreenContent. The fields are fixed at
 * construction, so each invocation renders from the same view model, songs list, player
 * connection, scope and state holders. Only the composer and the flags change from call to call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.viewmodels.ArtistViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ArtistContent implements SuspendFunction2 {
   public final ArtistViewModel viewModel;
   public final CoroutineScope scope;
   public final MenuState menuState;
   public final List songs;
   public final PlayerConnection playerConnection;
   public final String artistId;
   public final Context context;
   public final String artistName;
   public final State playingState;
   public final State queueState;

   public ArtistContent(Context context, State playingState, State queueState, PlayerConnection playerConnection, MenuState menuState, ArtistViewModel viewModel, String artistId, String artistName, List songs, CoroutineScope scope) {
      this.scope = scope;
      this.context = context;
      this.playingState = playingState;
      this.queueState = queueState;
      this.artistId = artistId;
      this.artistName = artistName;
      this.songs = songs;
      this.playerConnection = playerConnection;
      this.viewModel = viewModel;
      this.menuState = menuState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      return ArtistScreenKt.artistScreenContent(this.scope, this.context, this.playingState, this.queueState, this.artistId, this.artistName, this.songs, this.playerConnection, this.viewModel, this.menuState, composer, changed);
   }
}
