/*
 * Two-argument callback that captures a song, a click action, a modifier and two change-flag
 * integers. invoke forwards these, with the Composer and Integer it receives, to the song card
 * function for kind 0 and to the mini song tile function for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.models.RecommendationItem;
import com.jalvedex.android.ui.component.RecommendationCardsKt;

/** @noinspection unused*/
public final class SongCardLambda implements SuspendFunction2 {
    public final RecommendationItem.SongItem song;
    public final NullaryFunction onClick;
    public final Modifier modifier;
    public final int changed;
    public final int changedFlags;
    public final int kind;

    /**
     * kind is stored first but passed last; changed and changedFlags are forwarded unchanged on
     * every call.
     */
    public SongCardLambda(RecommendationItem.SongItem song, NullaryFunction onClick, Modifier modifier, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.song = song;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object song, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) song;
                int intValue = (Integer) changed;
                return RecommendationCardsKt.invokeSongCardLambda(this.song, this.onClick, this.modifier, this.changed, this.changedFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) song;
                int intValue = (Integer) changed;
                return RecommendationCardsKt.invokeMiniSongTileLambda(this.song, this.onClick, this.modifier, this.changed, this.changedFlags, composer, intValue);
            }
        }
    }
}
