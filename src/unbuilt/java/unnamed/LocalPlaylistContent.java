/*
 * Captures the arguments of one local-playlist composable call, so the Compose runtime can invoke
 * it again with a Composer and an int. kind is fixed at construction and selects
 * restartLocalPlaylistScreen for 0 and restartLocalPlaylistContent for any other value. The
 * modifier, scroll behavior, view model and both change ints pass through unchanged.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel;

public final class LocalPlaylistContent implements ComposableFunction {
    /**
     * Only 0 is singled out, so 1, 2 or a negative kind all reach restartLocalPlaylistContent.
     */
    public final int kind;
    public final ComposeModifier modifier;
    public final TopAppBarScrollBehavior behavior;
    public final LocalPlaylistViewModel model;
    public final int changed;
    public final int changedFlags;

    /**
     * kind comes last among the parameters, unlike the field order, so callers must pass it after
     * changedFlags.
     */
    public LocalPlaylistContent(ComposeModifier composeModifier, TopAppBarScrollBehavior topAppBarScrollBehavior, LocalPlaylistViewModel localPlaylistViewModel, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = composeModifier;
        this.behavior = topAppBarScrollBehavior;
        this.model = localPlaylistViewModel;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ComposeModifier composeModifier = this.modifier;
        LocalPlaylistViewModel localPlaylistViewModel = this.model;
        switch (i) {
            case 0: {
                // obj must be a Composer and obj2 an Integer, or the casts throw
                // ClassCastException. A null obj2 throws NullPointerException when it is unboxed.
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LocalPlaylistScreenKt.restartLocalPlaylistScreen(composeModifier, this.behavior, localPlaylistViewModel, this.changed, this.changedFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LocalPlaylistScreenKt.restartLocalPlaylistContent(composeModifier, this.behavior, localPlaylistViewModel, this.changed, this.changedFlags, composer, intValue);
            }
        }
    }
}
