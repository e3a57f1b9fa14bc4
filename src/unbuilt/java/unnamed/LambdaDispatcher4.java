/*
 * Packs two captured objects and an int into one Function1 whose behaviour is picked by caseIndex.
 * Cases 0 to 4 cast the captures and the argument to fixed types and forward them, with index, to
 * a static helper. Any other value builds a playlist-song row and inserts it through the database
 * passed as the argument. Each caseIndex must be paired with captures of the matching types, since
 * a mismatch surfaces only as a ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.PlaylistSongMap;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.MusicService;
import com.jalvedex.android.ui.screens.MoodAndGenresScreenKt;

public final class LambdaDispatcher4 implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * Fills the same fields as the other constructor; only the parameter order and the
     * MediaMetadata type of second differ.
     */
    public LambdaDispatcher4(Object first, MediaMetadata second, int offset, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.index = offset;
    }

    public LambdaDispatcher4(Object first, int index, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                Function1 function1 = (Function1) this.first;
                LazyListMeasureResult lazyListMeasureResult = (LazyListMeasureResult) this.second;
                LazyLayoutPrefetchState.PrefetchResultScope prefetchResultScope = (LazyLayoutPrefetchState.PrefetchResultScope) value;
                return LazyListState$prefetchScope$1.a(function1, this.index, lazyListMeasureResult, prefetchResultScope);
            case 1:
                State state = (State) this.first;
                NavController actionHandler = (NavController) this.second;
                LazyListScope lazyListScope = (LazyListScope) value;
                return MoodAndGenresScreenKt.moodAndGenresContent(state, this.index, actionHandler, lazyListScope);
            case 2:
                // Here the argument is the database, while the song, the metadata and index come
                // from the captures.
                return MusicService.updateSongMetadata((Song) this.first, (MediaMetadata) this.second, this.index, (MusicDatabase) value);
            case 3:
                RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) this.first;
                KeyLookup keyLookup = (KeyLookup) this.second;
                Composition composition = (Composition) value;
                return RecomposeScopeImpl.a(recomposeScopeImpl, this.index, keyLookup, composition);
            case 4:
                ScrollNode scrollNode = (ScrollNode) this.first;
                Placeable placeable = (Placeable) this.second;
                return ScrollNode.a(scrollNode, this.index, placeable, (Placeable.PlacementScope) value);
            default:
                // The row takes the captured String, the captured metadata's getId() and index;
                // the other arguments are fixed constants.
                PlaylistSongMap playlistSongMap = new PlaylistSongMap(0, (String) this.first, ((MediaMetadata) this.second).getId(), this.index, null, 17, null);
                MusicDatabase musicDatabase = (MusicDatabase) value;
                // getClass() makes a null database fail with NullPointerException before the row
                // reaches the dao.
                musicDatabase.getClass();
                musicDatabase.dao.insert(playlistSongMap);
                // The insert's own result, if any, is discarded; callers always receive the shared
                // unit value.
                return UnitValue.INSTANCE;
        }
    }
}
