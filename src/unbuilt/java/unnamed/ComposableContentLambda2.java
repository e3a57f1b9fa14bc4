/*
 * One Compose content callback class stands in for eleven different two-argument composable
 * lambdas. Each instance captures two objects and a changed-flag word. When the composer later
 * calls invoke with the Composer and its own changed int, the captured values are cast to the
 * target's parameter types. They are then passed first, followed by the runtime pair. The
 * constructor that is used fixes which target runs.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.TextStyle;

import com.jalvedex.android.models.UserStoryGroup;
import com.jalvedex.android.ui.component.SettingsGroupKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.StoryComponentsKt;
import com.jalvedex.android.ui.screens.NewReleaseScreenKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;

// Shared composable body; kind selects which captured content is invoked.
public final class ComposableContentLambda2 implements ComposableFunction {
    /**
     * Cases 0 through 9 each name one target, and kind 10 or any other value falls to the default
     * Transition.a branch.
     */
    public final int kind;
    /**
     * These are the changed flags captured at construction. Every target receives them before the
     * Composer argument.
     */
    public final int changed;
    /**
     * The real types of first and second depend on kind. A mismatched pair is accepted here and
     * only fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * This shortcut always builds kind 0: a title string plus a MutableIntState, for the new
     * release screen's option item.
     */
    public ComposableContentLambda2(String title, int $changed, MutableIntState selectedLanguageIndex) {
        this.kind = 0;
        this.first = title;
        this.changed = $changed;
        this.second = selectedLanguageIndex;
    }

    /**
     * The parameter order (first, second, changed, kind) differs from the field order, so callers
     * must pass kind last.
     */
    public ComposableContentLambda2(Object first, Object second, int $changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return NewReleaseScreenKt.optionItem((String) this.first, this.changed, (MutableIntState) this.second, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return NotificationScreenKt.updateNewReleaseItem((NotificationItem) this.first, (Callback) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return SearchBarKt.c((InteractionSource) this.first, (Callback) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return SettingsGroupKt.settingsGroupItem((String) this.first, (ComposableFunction3) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return ShareLyricsDialogKt.shareOptionItem((String) this.first, (ComposableFunction) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return SheetDefaultsKt.d((ColumnScope) this.first, (ComposableFunction) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return StoryComponentsKt.renderStoryItem((UserStoryGroup) this.first, (Callback) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                return TabKt.b((ComposableFunction) this.first, (ComposableFunction) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 8:
                return TextKt.d((TextStyle) this.first, (ComposableFunction) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 9:
                return ToggleableAppBarItem.a((ToggleableAppBarItem) this.first, (AppBarMenuState) this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                // Unlike the other branches, second is passed on as a plain Object without a cast.
                return Transition.a((Transition) this.first, this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
