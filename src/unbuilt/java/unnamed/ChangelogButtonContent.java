/*
 * Two-argument callback that captures changelog button state and, when invoked, passes it with the
 * caller's Composer and Integer to one of two composable renderers in ChangelogButtonKt, chosen by
 * kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ChangelogButtonKt;

import java.util.List;

public final class ChangelogButtonContent implements TwoArgFunction {
    public final int kind;
    public final List changelogs;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final NullaryFunction onClick;
    public final int index;

    public ChangelogButtonContent(List changelogs, boolean expanded, String title, String subtitle, NullaryFunction onClick, int index, int kind) {
        this.kind = kind;
        this.changelogs = changelogs;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // kind 0 selects the single button renderer and every other value selects the list
        // renderer. Both arguments are cast without checks, so a first argument that is not a
        // Composer or a second that is not an Integer throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.jalvedex.android.ui.component.ChangelogButtonKt.recomposeChangelogButton(this.changelogs, this.expanded, this.title, this.subtitle, this.onClick, this.index, (Composer) o, (Integer) o2);
            default:
                return ChangelogButtonKt.recomposeChangelogList(this.changelogs, this.expanded, this.title, this.subtitle, this.onClick, this.index, (Composer) o, (Integer) o2);
        }
    }
}
