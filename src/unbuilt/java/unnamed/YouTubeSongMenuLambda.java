/*
 * A two-argument composable callback that captures a song, a navigation controller, an action
 * callback and flags. When invoked with a Composer and an Integer, it passes everything to w for
 * kind 0 or to u for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.menu.YouTubeSongMenuKt;

public final class YouTubeSongMenuLambda implements SuspendFunction2 {
    public final int kind;
    public final SongItem song;
    public final NullaryFunction onAction;
    public final NavController qualifier;
    public final int flags;

    /**
     * The second parameter is stored in the field named qualifier, and invoke passes it second,
     * right after the song.
     */
    public YouTubeSongMenuLambda(SongItem songItem, NavController actionHandler, NullaryFunction nullaryFunction, int flags, int kind) {
        this.kind = kind;
        this.song = songItem;
        this.qualifier = actionHandler;
        this.onAction = nullaryFunction;
        this.flags = flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the first argument to Composer and unbox the second from Integer, so
        // a wrong type or a null second argument throws.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return YouTubeSongMenuKt.w(this.song, this.qualifier, this.onAction, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return YouTubeSongMenuKt.u(this.song, this.qualifier, this.onAction, this.flags, composer2, intValue2);
        }
    }
}
