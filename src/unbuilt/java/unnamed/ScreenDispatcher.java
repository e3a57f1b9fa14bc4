/*
 * Routes a three-argument composable call to one of four static helpers chosen by id. Each helper
 * receives both stored MutableStates first, then the ColumnScope, the Composer and the Integer
 * argument unboxed to int.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.streaming.StreamingPlayerExample;
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.StoryEditorScreenKt;

public final class ScreenDispatcher implements TernaryFunction {
    public final int id;
    public final MutableState first;
    public final MutableState second;

    /**
     * The two states come first and id comes last, unlike the field order.
     */
    public ScreenDispatcher(MutableState mutableState, MutableState mutableState2, int id) {
        this.id = id;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // id 0, 1 and 2 select AdvancedDownloadsScreenKt, CustomAvatarSelectorKt and
        // StoryEditorScreenKt. Any other value selects StreamingPlayerExample. A null third
        // argument throws NullPointerException when it is unboxed.
        switch (this.id) {
            case 0:
                return AdvancedDownloadsScreenKt.r(this.first, this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return CustomAvatarSelectorKt.w(this.first, this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return StoryEditorScreenKt.n(this.first, this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return StreamingPlayerExample.k(this.first, this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
