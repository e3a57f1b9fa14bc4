package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;

/**
 * mode selects which lyrics content is composed. It is fixed by the constructor chosen, not passed
 * in.
 */
public final class LyricsContentLambda implements ThreeArgFunction {
    public final int mode;
    public final SnapshotStateList lyricLines;
    public final MutableState visibleState;

    /**
     * The (state, list) argument order selects mode 0, the animated lyrics content. Swapping the
     * arguments at a call site switches to the share dialog.
     */
    public LyricsContentLambda(MutableState visibleState, SnapshotStateList lyricLines) {
        this.mode = 0;
        this.visibleState = visibleState;
        this.lyricLines = lyricLines;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SnapshotStateList snapshotStateList = this.lyricLines;
        MutableState mutableState = this.visibleState;
        switch (this.mode) {
            case 0: {
                // In mode 0, scopeArg must be an AnimatedVisibilityScope, or the cast throws.
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return LyricsKt.animatedLyricsContent(mutableState, snapshotStateList, animatedVisibilityScope, composer, changed);
            }
            default: {
                // In mode 1, scopeArg must be a ColumnScope.
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return ShareLyricsDialogKt.shareDialogContent(snapshotStateList, mutableState, columnScope, composer, changed);
            }
        }
    }

    /**
     * The (list, state) argument order selects mode 1, the share dialog content.
     */
    public LyricsContentLambda(SnapshotStateList lyricLines, MutableState visibleState) {
        this.mode = 1;
        this.lyricLines = lyricLines;
        this.visibleState = visibleState;
    }
}
