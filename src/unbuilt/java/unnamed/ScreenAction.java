/*
 * Wraps a NavController and a Compose MutableState as a no-argument function. invoke passes both
 * to the onAction of one of five screen helpers, chosen by the kind code fixed at construction,
 * and returns that helper's result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;

public final class ScreenAction
        implements NullaryFunction {
    public final int kind;
    /**
     * Holds the NavController passed in as actionHandler, and each branch passes it as the first
     * argument.
     */
    public final NavController viewModel;
    public final MutableState state;

    public ScreenAction(NavController actionHandler, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = actionHandler;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the album screen, 1 to artist songs, 2 to the auto playlist and 3 to the
        // local playlist. Any other value goes to the top playlist screen.
        switch (kind) {
            case 0:
                return AlbumScreenKt.onAction(viewModel, state);
            case 1:
                return ArtistSongsScreenKt.onAction(viewModel, state);
            case 2:
                return AutoPlaylistScreenKt.onAction(viewModel, state);
            case 3:
                return LocalPlaylistScreenKt.onAction(viewModel, state);
            default:
                return TopPlaylistScreenKt.onAction(viewModel, state);
        }
    }
}
