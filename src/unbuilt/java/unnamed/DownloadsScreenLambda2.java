/*
 * A two-argument composable callback for the downloads screen. It captures fourteen values at
 * construction, never changes them, and on each invoke passes them along with the Composer and
 * Integer it receives. Kind 0 routes the call to F and any other kind routes it to v. Both routes
 * take the same arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadsScreenLambda2 implements SuspendFunction2 {
    public final int kind;
    public final boolean enabled;
    public final boolean expanded;
    public final int firstIndex;
    public final int lastIndex;
    public final Function1 leadingContent;
    public final List items;
    public final NullaryFunction metadata;
    public final MediaMetadata trailingContent;
    public final Map extras;
    public final boolean selectable;
    public final NavController qualifier;
    public final Set onSelect;
    public final SuspendFunction2 leadingContent2;
    public final Function1 trailingContent2;

    /**
     * The parameter order here, not the field declaration order, is the order in which invoke
     * passes the values on. Reordering parameters must be mirrored in both calls in invoke.
     */
    public DownloadsScreenLambda2(List items, Map extras, boolean expanded, MediaMetadata trailingContent, NavController qualifier, boolean selectable, NullaryFunction metadata, boolean enabled, Set onSelect, SuspendFunction2 leadingContent2, Function1 leadingContent, Function1 trailingContent2, int firstIndex, int lastIndex, int kind) {
        this.kind = kind;
        this.items = items;
        this.extras = extras;
        this.expanded = expanded;
        this.trailingContent = trailingContent;
        this.qualifier = qualifier;
        this.selectable = selectable;
        this.metadata = metadata;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.leadingContent2 = leadingContent2;
        this.leadingContent = leadingContent;
        this.trailingContent2 = trailingContent2;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj2;
                return DownloadsScreenKt.F(this.items, this.extras, this.expanded, this.trailingContent, this.qualifier, this.selectable, this.metadata, this.enabled, this.onSelect, this.leadingContent2, this.leadingContent, this.trailingContent2, this.firstIndex, this.lastIndex, (Composer) obj, intValue);
            // Any kind other than 0 calls v with exactly the arguments that kind 0 gives to F.
            default:
                int intValue2 = (Integer) obj2;
                return DownloadsScreenKt.v(this.items, this.extras, this.expanded, this.trailingContent, this.qualifier, this.selectable, this.metadata, this.enabled, this.onSelect, this.leadingContent2, this.leadingContent, this.trailingContent2, this.firstIndex, this.lastIndex, (Composer) obj, intValue2);
        }
    }
}
