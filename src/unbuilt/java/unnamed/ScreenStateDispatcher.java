/*
 * Stateless two-argument callback whose kind, fixed at construction, picks one of sixteen static
 * calls. The calls fall into groups by argument types. Kinds 0, 5, 6, 7, 8, 11 and 13 take a
 * SaverScope with a state object, and kinds 1 to 4 and 12 take an Integer with a list item for the
 * key helpers. Kinds 9 and 10 take coroutine context elements, while kind 14 and the default take
 * WindowInsets with a Density.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.db.entities.SongWithStats;
import com.jalvedex.android.ui.screens.StatsScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;
import com.jalvedex.android.ui.utils.ItemWrapper;

import java.time.LocalDateTime;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ScreenStateDispatcher implements SuspendFunction2 {
    public final int kind;

    public ScreenStateDispatcher(int i) {
        this.kind = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Every value outside 0 to 14, negatives included, reaches the default
        // WindowInsetsSizeKt.b branch. Each branch casts its arguments to the types shown, so a
        // mismatched pair throws ClassCastException before the helper runs.
        switch (this.kind) {
            case 0:
                return ((SliderState.Companion) null).b((SaverScope) obj, (SliderState) obj2);
            case 1:
                return StatsScreenKt.dateTimeKey((Integer) obj, (LocalDateTime) obj2);
            case 2:
                return StatsScreenKt.songWithStatsKey((Integer) obj, (SongWithStats) obj2);
            case 3:
                return StatsScreenKt.albumKey((Integer) obj, (Album) obj2);
            case 4:
                return StatsScreenKt.artistKey((Integer) obj, (Artist) obj2);
            case 5:
                return ((SwipeToDismissBoxState.Companion) null).d((SaverScope) obj, (SwipeToDismissBoxState) obj2);
            case 6:
                return ((SwipeToDismissBoxState.Companion) null).b((SaverScope) obj, (SwipeToDismissBoxState) obj2);
            case 7:
                return TextFieldScrollerPosition.a((SaverScope) obj, (TextFieldScrollerPosition) obj2);
            case 8:
                return TextFieldValue.a((SaverScope) obj, (TextFieldValue) obj2);
            case 9:
                // Kind 9 passes its first argument on uncast, unlike kind 10, which requires a
                // ThreadContextElement.
                return ThreadContextKt.b(obj, (CoroutineContext.Element) obj2);
            case 10:
                return ThreadContextKt.a((ThreadContextElement) obj, (CoroutineContext.Element) obj2);
            case 11:
                return TopAppBarState.a((SaverScope) obj, (TopAppBarState) obj2);
            case 12:
                return TopPlaylistScreenKt.itemWrapperKey((Integer) obj, (ItemWrapper) obj2);
            case 13:
                return ((WideNavigationRailStateImpl.Companion) null).a((SaverScope) obj, (WideNavigationRailState) obj2);
            case 14:
                return WindowInsetsSizeKt.c((WindowInsets) obj, (Density) obj2);
            default:
                return WindowInsetsSizeKt.b((WindowInsets) obj, (Density) obj2);
        }
    }
}
