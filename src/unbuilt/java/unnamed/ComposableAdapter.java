/*
 * Two-argument callback that routes a Composer and an Integer to one of thirteen static helpers
 * chosen by kind. Each helper receives the captured target cast to the type that kind expects,
 * then the captured changed value, then the Composer and the unboxed Integer passed to invoke. One
 * class serves many call sites, and the kind fixed at construction decides both the helper called
 * and the cast applied to target.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.UriHandler;

import com.jalvedex.android.streaming.StreamingPlayerExample;
import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.Commit;
import com.jalvedex.android.ui.component.Release;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

public final class ComposableAdapter implements SuspendFunction2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Argument order is target, changed, kind; the two ints are easy to swap, and a swapped pair
     * would pick the wrong helper or fail the target cast.
     */
    public ComposableAdapter(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 11 map to one helper each, and any other value, negatives included, falls to
        // ToggleableAppBarItem.b. A target of the wrong type for its kind throws
        // ClassCastException, and a null obj2 throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return ChangelogButtonKt.recomposeCommitItem((Commit) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChangelogButtonKt.recomposeReleaseItem((Release) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ClickableAppBarItem.a((ClickableAppBarItem) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return CoreTextFieldKt.j((TextFieldSelectionManager) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return CustomAppBarItem.b((CustomAppBarItem) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return InfiniteTransition.a((InfiniteTransition) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return LazySaveableStateHolderKt.c((ThreeArgFunction) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return SegmentedButtonDefaults.b((SegmentedButtonDefaults) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return SettingsScreenKt.recomposeUriHandlerItem((UriHandler) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return StreamingPlayerExample.recomposeContent((StreamingPlayerExample) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return TextLinkScope.m((TextLinkScope) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ToggleableAppBarItem.b((ToggleableAppBarItem) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
