/*
 * Turns one of thirty two-argument calls into a single object, chosen by the $id passed to the
 * constructor. Most cases either save a state object through a SaverScope or build a value from an
 * Integer and an element, and three pass a drag Offset. invoke casts both arguments to the types
 * the chosen case expects. The caller must therefore pair each $id with matching argument types,
 * or a ClassCastException is thrown.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import com.jalvedex.android.db.entities.PlaylistSong;
import com.jalvedex.android.lyrics.LyricsEntry;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.component.liquidglass.catalog.components.LiquidBottomTabsKt;
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.DampedDragAnimation;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.android.ui.screens.library.LibrarySongsScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.utils.ItemWrapper;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class DispatchingFunction2 implements fa1 {
    public final int $id;

    /**
     * The id is fixed for the life of the instance and no other state is kept, so the result
     * depends only on the id and the two arguments.
     */
    public DispatchingFunction2(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return ((LazyGridState.Companion) null).a((SaverScope) obj, (LazyGridState) obj2);
            case 1:
                return LazyListState.b((SaverScope) obj, (LazyListState) obj2);
            case 2:
                return ((LazyListState.Companion) null).c((SaverScope) obj, (LazyListState) obj2);
            case 3:
                return ((LazyListState.Companion) null).a((SaverScope) obj, (LazyListState) obj2);
            case 4:
                return LazyStaggeredGridState.a((SaverScope) obj, (LazyStaggeredGridState) obj2);
            case 5:
                // Key cases take the position as a boxed Integer first and the element second, and
                // pass the Integer through without unboxing it.
                return LibrarySongsScreenKt.songItemKey((Integer) obj, (ItemWrapper) obj2);
            case 6:
                return LiquidBottomTabsKt.onTabsDrag((DampedDragAnimation) obj, (Offset) obj2);
            case 7:
                // Cases 6, 7 and 8 use two different classes named DampedDragAnimation. Case 6
                // takes the catalog.utils one and cases 7 and 8 take the liquidglass.utils one, so
                // the fully qualified cast here cannot be shortened to the imported name.
                return LiquidGlassInteractiveKt.onInteractiveDrag((com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation) obj, (Offset) obj2);
            case 8:
                return LiquidToggleKt.onToggleDrag((com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation) obj, (Offset) obj2);
            case 9:
                return LocalPlaylistScreenKt.playlistSongKey((Integer) obj, (PlaylistSong) obj2);
            case 10:
                return LocalPlaylistScreenKt.playlistItemKey((Integer) obj, (ItemWrapper) obj2);
            case 11:
                return LyricsKt.lyricsEntryKey((Integer) obj, (LyricsEntry) obj2);
            case 12:
                return PullToRefreshStateImpl.a((SaverScope) obj, (PullToRefreshStateImpl) obj2);
            case 13:
                return QueueKt.queueWindowKey((Integer) obj, (Timeline.Window) obj2);
            case 14:
                return QueueKt.queueMediaItemKey((Integer) obj, (MediaItem) obj2);
            case 15:
                return ((RangeSliderState.Companion) null).b((SaverScope) obj, (RangeSliderState) obj2);
            case 16:
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
            case 17:
                // This is the only saver case whose second argument is left uncast, so a value of
                // any type reaches SaverKt.a.
                return SaverKt.a((SaverScope) obj, obj2);
            case 18:
                return SaversKt.n((SaverScope) obj, (AnnotatedString) obj2);
            case 19:
                return SaversKt.p((SaverScope) obj, (TextDecoration) obj2);
            case 20:
                return SaversKt.g((SaverScope) obj, (TextGeometricTransform) obj2);
            case 21:
                return SaversKt.e((SaverScope) obj, (TextIndent) obj2);
            case 22:
                return SaversKt.W((SaverScope) obj, (FontWeight) obj2);
            case 23:
                return SaversKt.Y((SaverScope) obj, (LinkAnnotation.Url) obj2);
            case 24:
                return SaversKt.Z((SaverScope) obj, (BaselineShift) obj2);
            case 25:
                // The cast is to a raw List, so element types are not checked here.
                return SaversKt.g0((SaverScope) obj, (List) obj2);
            case 26:
                return SaversKt.X((SaverScope) obj, (TextRange) obj2);
            case 27:
                return SaversKt.v((SaverScope) obj, (Shadow) obj2);
            case 28:
                return SaversKt.C((SaverScope) obj, (TextAlign) obj2);
            // Every id from 29 up, and any negative id, ends here.
            default:
                return SaversKt.h0((SaverScope) obj, (TextDirection) obj2);
        }
    }
}
