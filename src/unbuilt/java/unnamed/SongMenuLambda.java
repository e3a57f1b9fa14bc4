/*
 * Captures a callback, a player connection and a song as a three-argument composable function for
 * lazy list items. The kind set at construction chooses between the item-content and item-details
 * renderers. invoke forwards the captured values together with the item scope, Composer and
 * Integer it receives.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.menu.SongMenuKt;

public final class SongMenuLambda implements TernaryFunction {
    public final int kind;
    public final NullaryFunction callback;
    public final PlayerConnection playerConnection;
    public final Song song;

    public SongMenuLambda(NullaryFunction callback, PlayerConnection playerConnection, Song song, int id) {
        this.kind = id;
        this.callback = callback;
        this.playerConnection = playerConnection;
        this.song = song;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kind 0 renders songItemContent and every other kind renders songItemDetails; p1 must be
        // a LazyItemScope, p2 a Composer and p3 an Integer.
        switch(this.kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope)p1;
                return SongMenuKt.songItemContent(this.callback, this.playerConnection, this.song, item, (Composer)p2, (Integer)p3);
            }
            default: {
                LazyItemScope item = (LazyItemScope)p1;
                return SongMenuKt.songItemDetails(this.callback, this.playerConnection, this.song, item, (Composer)p2, (Integer)p3);
            }
        }
    }
}
