/*
 * Supplies one of six song-menu actions, chosen by kind, built from the music database and the
 * media metadata it was given. Kinds 0 to 3 come from PlayerMenuKt and the rest from
 * SaavnSongMenuKt.
 */
package unnamed;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.SaavnSongMenuKt;

public final class MenuActionSupplier implements NullaryFunction {
    public final int kind;
    public final MusicDatabase database;
    public final MediaMetadata metadata;

    public MenuActionSupplier(MusicDatabase musicDatabase, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.database = musicDatabase;
        this.metadata = mediaMetadata;
    }

    @Override
    public final Object invoke() {
        // Kind 0 adds to the library, 1 removes, 2 toggles the like, 3 inserts the song and 4 is
        // the Saavn add. Any other value, including a negative one, falls through to the Saavn
        // toggle-like action.
        switch (this.kind) {
            case 0:
                return PlayerMenuKt.addToLibraryAction(this.database, this.metadata);
            case 1:
                return PlayerMenuKt.removeFromLibraryAction(this.database, this.metadata);
            case 2:
                return PlayerMenuKt.toggleLikeAction(this.database, this.metadata);
            case 3:
                return PlayerMenuKt.insertSongAction(this.database, this.metadata);
            case 4:
                return SaavnSongMenuKt.saavnAddToLibraryAction(this.database, this.metadata);
            default:
                return SaavnSongMenuKt.saavnToggleLikeAction(this.database, this.metadata);
        }
    }
}
