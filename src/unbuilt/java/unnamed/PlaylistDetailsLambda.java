/*
 * Calls one of two playlist-detail top-bar composables again when Compose calls back with a
 * Composer and a boxed Integer. Either one receives the same captured id, loader, scroll behavior
 * and flags. caseIndex 0 selects recomposeTopBar, and any other value selects
 * recomposeTopBarContent.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.UserPlaylistDetailsScreenKt;

public final class PlaylistDetailsLambda implements TwoArgFunction {
    public final int caseIndex;
    public final String id;
    public final BatchLyricsLoader track;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int flags;

    /**
     * The last argument sets caseIndex and the one before it sets flags; swapping them silently
     * changes which composable runs.
     */
    public PlaylistDetailsLambda(String id, BatchLyricsLoader batchLyricsLoader, TopAppBarScrollBehavior scrollBehavior, int i7, int i10) {
        this.caseIndex = i10;
        this.id = id;
        this.track = batchLyricsLoader;
        this.scrollBehavior = scrollBehavior;
        this.flags = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return UserPlaylistDetailsScreenKt.recomposeTopBar(this.id, this.track, this.scrollBehavior, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return UserPlaylistDetailsScreenKt.recomposeTopBarContent(this.id, this.track, this.scrollBehavior, this.flags, composer2, intValue2);
        }
    }
}
