/*
 * Bundles many two-argument callbacks into one class whose constructor tag picks which static
 * helper invoke forwards to. Each branch casts both arguments to the helper's parameter types and
 * returns the helper's result unchanged, so non-null arguments of other types throw
 * ClassCastException. The helpers fall into groups: item key and content-type lookups for lazy
 * lists indexed by position, save functions taking a SaverScope and a state object, HTTP and URL
 * builder helpers, and composable content lambdas taking a Composer and a change mask.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.LayoutDirection;

import com.jalvedex.android.sync.supabase.SupabaseProfile;
import com.jalvedex.android.ui.component.AccountSwitchBottomSheetKt;
import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$AccountScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$AboutScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$AccountSettingsKt;
import com.jalvedex.android.ui.utils.ItemWrapper;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;

public final class SwitchFunction2 implements SuspendFunction2 {
    /**
     * Read on every invoke; tags outside 0 to 28 all reach the default branch.
     */
    public final int tag;

    public SwitchFunction2(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        switch (this.tag) {
            case 0:
                // Passes both arguments to the account-switch helper as a profile and a string.
                return AccountSwitchBottomSheetKt.ignoreProfileAndText((SupabaseProfile) obj, (String) p1);
            case 1:
                // Tags 1, 8, 10 and 14 map a list index and its wrapped item to a key through each
                // screen's itemKey helper, and tag 2 maps the same pair to a content type for the
                // album screen.
                return AlbumScreenKt.itemKey((Integer) obj, (ItemWrapper) p1);
            case 2:
                return AlbumScreenKt.itemContentType((Integer) obj, (ItemWrapper) p1);
            case 3:
                return ((AnchoredDraggableState.Companion) null).a((SaverScope) obj, (AnchoredDraggableState) p1);
            case 4:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .a((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) p1);
            case 5:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .b((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) p1);
            case 6:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .d((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) p1);
            case 7:
                // Passes an Integer and the layout direction to the Arrangement helper.
                return Arrangement.a((Integer) obj, (LayoutDirection) p1);
            case 8:
                return ArtistSongsScreenKt.itemKey((Integer) obj, (ItemWrapper) p1);
            case 9:
                return ((AsciiCharTree.Companion) null).b((CharSequence) obj, (Integer) p1);
            case 10:
                return AutoPlaylistScreenKt.itemKey((Integer) obj, (ItemWrapper) p1);
            case 11:
                // Tags 11, 15 and 16 hand a SaverScope and a state object to the bottom app bar
                // and carousel save helpers.
                return BottomAppBarState.Companion.a((SaverScope) obj, (BottomAppBarState) p1);
            case 12:
                // Tags 12 and 13 pass two URLBuilder instances to two different Ktor websocket
                // builder helpers.
                return BuildersKt.o((URLBuilder) obj, (URLBuilder) p1);
            case 13:
                return BuildersKt.p((URLBuilder) obj, (URLBuilder) p1);
            case 14:
                return CachePlaylistScreenKt.itemKey((Integer) obj, (ItemWrapper) p1);
            case 15:
                return CarouselPagerState.g((SaverScope) obj, (CarouselPagerState) p1);
            case 16:
                return CarouselState.c((SaverScope) obj, (CarouselState) p1);
            case 17:
                // Passes an HTTP method and an Integer to Ktor's character helper.
                return CharsKt.a((HttpMethod) obj, (Integer) p1);
            case 18:
                // Passes a string and a coroutine context element to a CombinedContext helper.
                return CombinedContext.b((String) obj, (CoroutineContext.Element) p1);
            case 19:
                // Tags 19 to 29 render fixed composable pieces for the about, account and account
                // settings screens, each taking the Composer and the change mask as an Integer.
                return ComposableSingletons$AboutScreenKt.iconContent((Composer) obj, (Integer) p1);
            case 20:
                return ComposableSingletons$AboutScreenKt.titleContent((Composer) obj, (Integer) p1);
            case 21:
                return ComposableSingletons$AboutScreenKt.textContent((Composer) obj, (Integer) p1);
            case 22:
                return ComposableSingletons$AccountScreenKt.iconContent((Composer) obj, (Integer) p1);
            case 23:
                return ComposableSingletons$AccountScreenKt.titleContent((Composer) obj, (Integer) p1);
            case 24:
                return ComposableSingletons$AccountSettingsKt.iconContent((Composer) obj, (Integer) p1);
            case 25:
                return ComposableSingletons$AccountSettingsKt.titleContent((Composer) obj, (Integer) p1);
            case 26:
                return ComposableSingletons$AccountSettingsKt.textContent((Composer) obj, (Integer) p1);
            case 27:
                return ComposableSingletons$AccountSettingsKt.leadingContent((Composer) obj, (Integer) p1);
            case 28:
                return ComposableSingletons$AccountSettingsKt.trailingContent((Composer) obj, (Integer) p1);
            default:
                // Reached by tag 29 and any unmatched tag, rendering the account settings action
                // content.
                return ComposableSingletons$AccountSettingsKt.actionContent((Composer) obj, (Integer) p1);
        }
    }
}
