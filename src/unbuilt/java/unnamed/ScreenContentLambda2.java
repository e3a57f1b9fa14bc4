/*
 * Captures an id and a song list and, when invoked, passes both to one of seven screen functions
 * chosen by kind, returning that function's result.
 */
package unnamed;

import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.ui.screens.library.LibrarySongsScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;

import java.util.List;

public final class ScreenContentLambda2 implements p91 {
    public final int kind;
    public final int id;
    public final List songs;

    /**
     * id comes before kind in the arguments, the reverse of the field order.
     */
    public ScreenContentLambda2(final int id, final int kind, final List songs) {
        this.kind = kind;
        this.id = id;
        this.songs = songs;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 map one to one, and kind 6 or any other value reaches
        // TopPlaylistScreenKt.h.
        switch (kind) {
            case 0: return ArtistSongsScreenKt.q(id, songs);
            case 1: return AutoPlaylistScreenKt.E(id, songs);
            case 2: return LibrarySongsScreenKt.m(id, songs);
            case 3: return LocalPlaylistScreenKt.p(id, songs);
            case 4: return OnlinePlaylistScreenKt.F(id, songs);
            case 5: return OnlinePlaylistScreenKt.r(id, songs);
            default: return TopPlaylistScreenKt.h(id, songs);
        }
    }
}
