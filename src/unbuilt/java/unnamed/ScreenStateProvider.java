package unnamed;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;

/**
 * A no-argument supplier that derives a value from a stored Compose LazyListState, with the id
 * choosing which screen's or library's function does the work. This lets the album, artist,
 * auto-playlist, local-playlist and online-playlist screens, as well as Compose's date picker and
 * lazy-layout semantics, share one class that captures only the list state.
 */
public final class ScreenStateProvider implements NullaryFunction {
   public final int id;
   public final LazyListState listState;

   public ScreenStateProvider(LazyListState listState, int id) {
      this.id = id;
      this.listState = listState;
   }

   @Override
   public final Object invoke() {
      // Ids 3 and 4 call into Compose library code; every other id calls a screen-level
      // fromListState function in the app.
      switch (this.id) {
         case 0:
            return AlbumScreenKt.fromListState(this.listState);
         case 1:
            return ArtistScreenKt.fromListState(this.listState);
         case 2:
            return AutoPlaylistScreenKt.fromListState(this.listState);
         case 3:
            return DatePickerKt.f(this.listState);
         case 4:
            return LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a(this.listState);
         case 5:
            return LocalPlaylistScreenKt.fromListState(this.listState);
         default:
            // Id 6 and any id outside 0 to 5 land here, so an unexpected id silently uses the
            // online playlist screen's logic.
            return OnlinePlaylistScreenKt.fromListState(this.listState);
      }
   }
}
