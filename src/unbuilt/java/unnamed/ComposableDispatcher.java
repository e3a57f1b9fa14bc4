/*
 * Binds one stored State to one of 26 composable functions, chosen by the integer kind given at
 * construction. When the composition calls invoke with a Composer and an Integer, that pair and
 * the stored State go to the chosen function, and its result is returned unchanged. Kind and State
 * never change after construction, so each instance always calls the same target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.jalvedex.android.ui.component.ChipsRowKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.menu.SaavnArtistMenuKt;
import com.jalvedex.android.ui.menu.SaavnSongMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;
import com.jalvedex.android.ui.menu.YouTubeArtistMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;
import com.jalvedex.android.ui.menu.YouTubeSongMenuKt;
import com.jalvedex.android.ui.player.MiniPlayerKt;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.android.ui.screens.UserPlaylistDetailsScreenKt;
import com.jalvedex.android.ui.screens.YouTubeBrowseScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistItemsScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;

public final class ComposableDispatcher implements fa1 {
    /**
     * Selects the target. Values 0 through 24 map to the listed cases, and every other value,
     * including 25 and negatives, falls to the default branch.
     */
    public final int kind;
    public final State state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int i = (Integer) p2;
        // Each case passes the same three arguments in the same order, and only the called
        // function differs. For example, kind 3 calls LyricsKt.S and kind 4 calls LyricsKt.W with
        // identical inputs.
        switch (kind) {
            case 0:
                return ArtistItemsScreenKt.g(this.state, composer, i);
            case 1:
                return ChipsRowKt.g(this.state, composer, i);
            case 2:
                return LibraryScreenKt.p(this.state, composer, i);
            case 3:
                return LyricsKt.S(this.state, composer, i);
            case 4:
                return LyricsKt.W(this.state, composer, i);
            case 5:
                return MiniPlayerKt.h(this.state, composer, i);
            case 6:
                return MiniPlayerKt.q(this.state, composer, i);
            case 7:
                return MiniPlayerKt.n(this.state, composer, i);
            case 8:
                return MiniPlayerKt.a(this.state, composer, i);
            case 9:
                return OnlinePlaylistScreenKt.E(this.state, composer, i);
            case 10:
                return PlaylistMenuKt.s(this.state, composer, i);
            case 11:
                return QueueKt.O(this.state, composer, i);
            case 12:
                return QueueKt.k(this.state, composer, i);
            case 13:
                return QueueKt.Q(this.state, composer, i);
            case 14:
                return QueueKt.e(this.state, composer, i);
            case 15:
                return SaavnArtistMenuKt.d(this.state, composer, i);
            case 16:
                return SaavnArtistMenuKt.i(this.state, composer, i);
            case 17:
                return SaavnSongMenuKt.c(this.state, composer, i);
            case 18:
                return SongMenuKt.E(this.state, composer, i);
            case 19:
                return UserPlaylistDetailsScreenKt.l(this.state, composer, i);
            case 20:
                return YouTubeAlbumMenuKt.x(this.state, composer, i);
            case 21:
                return YouTubeArtistMenuKt.e(this.state, composer, i);
            case 22:
                return YouTubeArtistMenuKt.b(this.state, composer, i);
            case 23:
                return YouTubeBrowseScreenKt.e(this.state, composer, i);
            case 24:
                return YouTubePlaylistMenuKt.l(this.state, composer, i);
            // Reached for kind 25 and for any value outside 0 to 24, so an out-of-range kind calls
            // YouTubeSongMenuKt.a instead of failing.
            default:
                return YouTubeSongMenuKt.a(this.state, composer, i);
        }
    }

    /**
     * The State is stored as given, with no null check here.
     */
    public ComposableDispatcher(final int kind, final State state) {
        this.kind = kind;
        this.state = state;
    }
}
