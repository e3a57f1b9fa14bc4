/*
 * Captures up to five arguments plus an int of change flags and replays them into one of six
 * composable calls each time it is invoked with a Composer and a second change-flag value. The
 * general constructor takes an explicit selector, while the two typed constructors fix it to 5 and
 * 1 and fill the slots in the order their targets expect. All fields are final, so every
 * invocation passes the same captured objects; only the Composer and the incoming Integer vary
 * between calls.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.EnhancedPreferenceEntryKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLambdaWrapper implements ComposableFunction {
    /**
     * Values 0 to 4 pick a named case; anything else, including the 5 set by the Transition
     * constructor, takes the default branch.
     */
    public final int selector;

    /**
     * Captured at construction and passed on unchanged, separate from the changed value supplied
     * on each invoke.
     */
    public final int changedFlags;
    public final Object slot0;
    public final Object slot4;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;

    public ComposeLambdaWrapper(Object slot0, Object slot1, Object slot2, Object slot3, Object slot4, int changedFlags, int selector) {
        this.selector = selector;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each slot is cast to what its target needs, so a wrapper built with the wrong selector
        // for its slots fails with ClassCastException on its first invoke, not at construction.
        return switch (this.selector) {
            case 0 -> ComposableLambdaImpl.n(
                    (ComposableLambdaImpl) this.slot0,
                    this.slot1,
                    this.slot2,
                    this.slot3,
                    this.slot4,
                    this.changedFlags,
                    (Composer) composer,
                    (Integer) changed);

            // Unlike the other branches, changedFlags comes first here, matching the argument
            // order of DownloadsScreenKt.B.
            case 1 -> DownloadsScreenKt.B(
                    this.changedFlags,
                    (ComposeModifier) this.slot0,
                    (ArrayList) this.slot1,
                    (PlayerConnection) this.slot2,
                    (Callback) this.slot3,
                    (MutableState) this.slot4,
                    (Composer) composer,
                    ((Integer) changed));

            case 2 -> EnhancedPreferenceEntryKt.l(
                    (List) this.slot0, this.slot1, (ConfigBlock) this.slot2, (MutableState) this.slot3, (ComposeFunction3) this.slot4, this.changedFlags,
                    (Composer) composer, (Integer) changed);

            case 3 -> ListItemKt.b(
                    (ComposableFunction) this.slot0, (ComposableFunction) this.slot1, (ComposableFunction) this.slot2, (ComposableFunction) this.slot3, (ComposableFunction) this.slot4, this.changedFlags, (Composer) composer, (Integer) changed);

            case 4 -> ShareLyricsDialogKt.J(
                    (String) this.slot0, (String) this.slot1,
                    (String) this.slot2,
                    (MediaMetadata) this.slot3,
                    (Callback) this.slot4,
                    this.changedFlags,
                    (Composer) composer, (Integer) changed);

            // Slots are not passed in index order: slot3 goes second, right after slot0, and slot1
            // and slot2 follow it.
            default -> TransitionKt.b((Transition) this.slot0, (Transition.TransitionAnimationState) this.slot3, this.slot1, this.slot2, (FiniteAnimationSpec) this.slot4, this.changedFlags,
                    (Composer) composer, (Integer) changed);
        };
    }

    /**
     * Fixes the selector to 5 so invoke reaches the Transition default branch; the parameter names
     * keep the slot numbers that branch reads.
     */
    public ComposeLambdaWrapper(Transition slot0, Transition.TransitionAnimationState slot3, Object slot1, Object slot2, FiniteAnimationSpec slot4, int changedFlags) {
        selector = 5;

        this.slot0 = slot0;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot4 = slot4;
        this.changedFlags = changedFlags;
    }


    /**
     * Fixes the selector to 1 and puts each argument in the slot that case 1 casts it from.
     */
    public ComposeLambdaWrapper(int changedFlags, ComposeModifier slot0, ArrayList slot1, PlayerConnection slot2, Callback slot3, MutableState slot4) {
        this.selector = 1;
        this.changedFlags = changedFlags;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
    }
}
