/*
 * Routes a three-argument call to one of thirty fixed targets, chosen by the integer given at
 * construction. Cases 0 to 21 pass a layout or lazy-item scope, a Composer and an Integer to
 * composable content for screens, menus and a dialog. Cases 22 to 26 pass a value to a label
 * composable in content settings, and case 27 passes two pointer changes and an offset to a
 * drag-gesture helper. Case 28 and the default pass retry-context arguments to HTTP retry
 * configuration helpers. Each case casts its arguments to the target's parameter types and returns
 * the target's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.jalvedex.android.constants.PreferredLyricsProvider;
import com.jalvedex.android.constants.QuickPicks;
import com.jalvedex.android.ui.component.ComposableSingletons$YouTubeLinkDialogKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$YouTubeAlbumMenuKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$YouTubeArtistMenuKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$YouTubePlaylistMenuKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$UserPlaylistDetailsScreenKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$UserPlaylistListScreenKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$YouTubeBrowseScreenKt;
import com.jalvedex.android.ui.screens.playlist.ComposableSingletons$TopPlaylistScreenKt;
import com.jalvedex.android.ui.screens.search.ComposableSingletons$UserSearchScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$UserListScreenKt;
import com.jalvedex.android.ui.screens.settings.ContentSettingsKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import java.net.Proxy;

public final class ComposableDispatcher2 implements ThreeArgFunction {
    /**
     * Picks the case that invoke runs; despite its name it is final and never incremented, and any
     * value outside 0 to 28 falls through to the default case.
     */
    public final int invokeCount;

    public ComposableDispatcher2(int i) {
        this.invokeCount = i;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast without checks, so an argument of the wrong type for the chosen case
        // throws ClassCastException; for example, passing a ColumnScope to case 0, which expects a
        // LazyItemScope.
        switch (this.invokeCount) {
            case 0:
                // Cases 0 to 21 share the shape (scope, Composer, Integer), but the scope type
                // differs per case (LazyItemScope, ColumnScope, BoxScope or RowScope), so the
                // caller must pass the scope that matches the selected index.
                return ComposableSingletons$TopPlaylistScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$UserListScreenKt.firstColumnContent((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$UserListScreenKt.secondColumnContent((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$UserPlaylistDetailsScreenKt.secondBoxContent((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$UserPlaylistDetailsScreenKt.secondRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$UserPlaylistDetailsScreenKt.firstBoxContent((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$UserPlaylistDetailsScreenKt.firstRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$UserPlaylistListScreenKt.secondRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$UserPlaylistListScreenKt.firstRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$UserPlaylistListScreenKt.thirdRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$UserPlaylistListScreenKt.fifthRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$UserPlaylistListScreenKt.fourthRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$UserSearchScreenKt.composeSignInText((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$UserSearchScreenKt.composeNoUsersMessage((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$YouTubeAlbumMenuKt.rowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$YouTubeArtistMenuKt.rowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$YouTubeBrowseScreenKt.columnContent((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$YouTubeBrowseScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$YouTubeLinkDialogKt.firstRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$YouTubeLinkDialogKt.secondRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$YouTubePlaylistMenuKt.secondRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                return ComposableSingletons$YouTubePlaylistMenuKt.firstRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                // Cases 22 to 26 take the displayed value first, typed as PreferredLyricsProvider,
                // String, Proxy.Type or QuickPicks, then the Composer and the Integer.
                return ContentSettingsKt.lyricsProviderLabel((PreferredLyricsProvider) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                return ContentSettingsKt.secondStringLabel((String) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return ContentSettingsKt.firstStringLabel((String) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                return ContentSettingsKt.proxyTypeLabel((Proxy.Type) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                return ContentSettingsKt.quickPicksLabel((QuickPicks) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                // Case 27 is not a composable call; it takes two PointerInputChange values and an
                // Offset, in that order.
                return DragGestureDetectorKt.p((PointerInputChange) obj, (PointerInputChange) obj2, (Offset) obj3);
            case 28:
                // Case 28 receives an HttpRequest and an HttpResponse. The default receives a
                // request builder and a Throwable, so any selector other than 0 to 28, such as -1
                // or 29, ends up on this Throwable-taking call.
                return HttpRequestRetryConfig.f((HttpRetryShouldRetryContext) obj, (HttpRequest) obj2, (HttpResponse) obj3);
            default:
                return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext) obj, (HttpRequestBuilder) obj2, (Throwable) obj3);
        }
    }
}
