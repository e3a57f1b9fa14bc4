/*
 * Packs the lyrics UI's state into one ComposeFunction3 so that either of two LyricsKt composables
 * can run later with a scope, a Composer and an Integer. Both targets receive the ten captured
 * values in the same order. syntheticCaseIndex 0 picks animatedLyricsContent and casts arg0 to
 * AnimatedVisibilityScope, and any other value picks lyricsColumnContent and casts arg0 to
 * ColumnScope.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.MenuState;

import java.util.List;

/**
 * Three-argument composable content for the lyrics UI; {@code syntheticCaseIndex}
 * selects whether it runs in an animated-visibility or a column scope.
 */
public final class LyricsLambda3 implements ComposeFunction3 {
    /**
     * Only 0 selects the animated-visibility target; every other value, including negatives,
     * selects the column target.
     */
    public final int syntheticCaseIndex;
    public final Callback onAction;
    public final SnapshotStateList selection;
    public final List lines;
    public final State state;
    public final MutableState firstState;
    public final MenuState menuState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    /**
     * syntheticCaseIndex is the last parameter but the first field assigned; the other arguments
     * map one to one onto the fields of the same role.
     */
    public LyricsLambda3(final Callback onAction, final SnapshotStateList selection, final List lines, final State state, final MutableState firstState, final MenuState menuState, final MutableState secondState, final MutableState thirdState, final MutableState fourthState, final MutableState fifthState, final int syntheticCaseIndex) {
        this.syntheticCaseIndex = syntheticCaseIndex;
        this.onAction = onAction;
        this.selection = selection;
        this.lines = lines;
        this.state = state;
        this.firstState = firstState;
        this.menuState = menuState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    /**
     * arg1 is cast to Composer and arg2 to Integer in both branches; a scope that does not match
     * the branch throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object arg0, final Object arg1, final Object arg2) {
        return switch (this.syntheticCaseIndex) {
            case 0 -> LyricsKt.animatedLyricsContent(this.onAction, this.selection, this.lines, this.state, this.firstState, this.menuState, this.secondState, this.thirdState, this.fourthState, this.fifthState, (AnimatedVisibilityScope) arg0, (Composer) arg1, (Integer) arg2);
            default -> LyricsKt.lyricsColumnContent(this.onAction, this.selection, this.lines, this.state, this.firstState, this.menuState, this.secondState, this.thirdState, this.fourthState, this.fifthState, (ColumnScope) arg0, (Composer) arg1, (Integer) arg2);
        };
    }
}
