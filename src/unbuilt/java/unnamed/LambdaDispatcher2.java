/*
 * Holds up to three captured objects and a kind number, and on invoke combines them with the
 * single argument p1 in one of 30 branches picked by kind, returning that branch's result. Each
 * case casts the captured fields and p1 to the types it needs, so the kind must match the stored
 * objects or a ClassCastException is thrown. Callers supply the captured values in different
 * orders, which is why there are three constructors, and the lyrics constructor fixes kind 8.
 * Cases 8 and 13 hold their logic inline instead of delegating.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.media3.datasource.cache.Cache;

import coil.compose.AsyncImagePainter;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.MainActivityKt;
import com.jalvedex.android.MainActivityKt$NotificationPermissionPreference$lambda$16$lambda$15$$inlined$onDispose$1;
import com.jalvedex.android.constants.AudioQuality;
import com.jalvedex.android.constants.PlayerLayoutStyle;
import com.jalvedex.android.constants.SliderStyle;
import com.jalvedex.android.constants.ThumbnailDisplayMode;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.LyricsEntity;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.db.entities.PlaylistEntity;
import com.jalvedex.android.db.entities.PlaylistSong;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.lyrics.LyricsHelper;
import com.jalvedex.android.lyrics.LyricsProvider;
import com.jalvedex.android.lyrics.LyricsResult;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.MusicService;
import com.jalvedex.android.ui.component.InstagramLikeAnimationKt;
import com.jalvedex.android.ui.component.ItemsKt;
import com.jalvedex.android.ui.component.StoryMusicSelectionSheetKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.screens.NewReleaseScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;
import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;
import com.jalvedex.android.viewmodels.LocalMusicViewModel;
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel;
import com.jalvedex.android.viewmodels.LyricsMenuViewModel;
import com.jalvedex.android.viewmodels.OnlineSearchSuggestionViewModel;
import com.jalvedex.android.viewmodels.ProfileViewModel;
import com.jalvedex.innertube.models.response.PlayerResponse;

import io.ktor.client.plugins.cache.HttpCacheKt;
import io.ktor.http.content.OutgoingContent;
import io.ktor.network.tls.TLSClientHandshake;
import io.ktor.network.tls.extensions.HashAndSign;

import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LambdaDispatcher2 implements r91 {
    public final int kind;
    /**
     * The roles of first, second and third differ per kind. In cases 18 to 21, for example, second
     * is the callback and first is the MutableState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        // Shared result returned by the inline branches 8 and 13, which have no delegate to supply
        // one.
        nk4 response = nk4.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Cases 0 to 7 only forward their inputs. The captured fields fill the leading
                // parameters, and p1, cast to the type shown, fills the last one.
                return HttpCacheKt.a((OutgoingContent) first, (r91) second, (r91) third, (String) p1);
            case 1:
                return InstagramLikeAnimationKt.b((List) first, (State) second, (State) third, (DrawScope) p1);
            case 2:
                return ItemsKt.v((Album) first, (CoroutineScope) second, (MusicDatabase) third, (AsyncImagePainter.State) p1);
            case 3:
                return LazyStaggeredGridMeasureKt.a((List) first, (LazyStaggeredGridMeasureContext) second, (LazyLayoutMeasureScope) third, (Placeable.PlacementScope) p1);
            case 4:
                return LazyStaggeredGridMeasureKt.c((LazyStaggeredGridMeasureContext) first, (ArrayList) second, (LazyLayoutMeasureScope) third, (Placeable.PlacementScope) p1);
            case 5:
                return LiveDataAdapterKt.b((n62) first, (p32) second, (MutableState) third, (DisposableEffectScope) p1);
            case 6:
                return LocalPlaylistScreenKt.Z((MusicDatabase) first, (LocalPlaylistViewModel) second, (PlaylistEntity) third, (String) p1);
            case 7:
                return LocalPlaylistScreenKt.z((Context) first, (Playlist) second, (MutableState) third, (Uri) p1);
            case 8:
                LyricsProvider lyricsProvider = (LyricsProvider) first;
                List mutableList = (List) third;
                r91 function1 = (r91) second;
                String str = (String) p1;
                int i = LyricsHelper.e;
                // A candidate is kept only if t74.M0 returns false for it, it is not exactly one
                // space, and it has more than 10 characters. For example, a 10-character string is
                // dropped, while an 11-character one passes the length check.
                if (!t74.M0(str)) {
                    if (!str.equals(" ")) {
                        if (str.length() > 10) {
                            // The result is tagged with the provider's name and appended to the
                            // shared list before it is passed to the callback, so the list already
                            // contains it when the callback runs.
                            LyricsResult lyricsResult = new LyricsResult(lyricsProvider.getName(), str);
                            mutableList.add(lyricsResult);
                            function1.invoke(lyricsResult);
                        }
                    }
                }
                // Rejected and accepted inputs both return the same shared value, so the caller
                // cannot tell from the return whether a line was kept.
                return response;
            case 9:
                return LyricsMenuViewModel.a((LyricsEntity) first, (MediaMetadata) second, (LyricsMenuViewModel) third, (MusicDatabase) p1);
            case 10:
                // Cases 10 and 11 both read an hq2 from first. In case 10 the callback comes from
                // second and the activity from third.
                return MainActivity.v0((r91) second, (hq2) first, (MainActivity) third, (String) p1);
            case 11:
                return MainActivity.S((hq2) first, (TopAppBarScrollBehavior) second, (MainActivity) third, (fq2) p1);
            case 12:
                p32 lifecycleOwner = (p32) first;
                p91 onDispose = (p91) second;
                MutableState lifecycle$delegate = (MutableState) third;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) p1;
                ProvidableCompositionLocal compositionLocal = MainActivityKt.a;
                // getClass acts as a null check: a null scope throws NullPointerException before
                // any observer is registered.
                disposableEffectScope.getClass();
                // The observer is built from the onDispose callback and the lifecycle state, then
                // added to the owner's lifecycle at once.
                y80 observer = new y80(onDispose, lifecycle$delegate, 1);
                lifecycleOwner.getLifecycle().addObserver(observer);
                // The returned object is built from the same owner and observer that were just
                // registered, and it is what the effect scope receives as its result.
                return new MainActivityKt$NotificationPermissionPreference$lambda$16$lambda$15$$inlined$onDispose$1(lifecycleOwner, observer);
            case 13:
                me2 notificationPermissionLauncher = (me2) first;
                Context context = (Context) second;
                State hasNotificationPermission$delegate = (MutableState) third;
                // p1 is the requested switch state, and the branch acts only when it disagrees
                // with the current permission state. For example, enabled true with the permission
                // missing on API 34 launches the request.
                boolean enabled = (Boolean) p1;
                if (enabled) {
                    ProvidableCompositionLocal local = MainActivityKt.a;
                    if (!(Boolean) hasNotificationPermission$delegate.getValue()) {
                        // On API 33 and above, the runtime POST_NOTIFICATIONS permission is
                        // requested through the launcher. Below 33, MainActivityKt.g is called
                        // with the context instead.
                        if (Build.VERSION.SDK_INT >= 33) {
                            notificationPermissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                            return response;
                        }
                        MainActivityKt.g(context);
                        return response;
                    }
                }
                // Turning the switch off while the permission is held also calls MainActivityKt.g.
                // Off without the permission, or on with the permission already granted, does
                // nothing.
                if (!enabled) {
                    ProvidableCompositionLocal local = MainActivityKt.a;
                    if ((Boolean) hasNotificationPermission$delegate.getValue()) {
                        MainActivityKt.g(context);
                    }
                } else {
                    ProvidableCompositionLocal local = MainActivityKt.a;
                }
                return response;
            case 14:
                // Cases 14 to 17 cast p1 to Float, MusicDatabase, LazyListScope and
                // ContentDrawScope respectively, and pass it last.
                return ModalBottomSheetKt.h((CoroutineScope) first, (SheetState) second, (p91) third, (Float) p1);
            case 15:
                return MusicService.v((String) first, (PlayerResponse.StreamingData.Format) second, (hh3) third, (MusicDatabase) p1);
            case 16:
                return NewReleaseScreenKt.k((State) first, (ProfileViewModel) second, (qp2) third, (LazyListScope) p1);
            case 17:
                return OutlinedTextFieldKt.d((p91) first, (PaddingValues) second, (Alignment.Horizontal) third, (ContentDrawScope) p1);
            case 18:
                // Cases 18 to 21 share one shape: second holds the r91 callback and first holds
                // the MutableState. third holds a different enum per case: SliderStyle,
                // ThumbnailDisplayMode, AudioQuality and PlayerLayoutStyle.
                return PlayerSettingsKt.n((r91) second, (MutableState) first, (SliderStyle) third, (LazyListScope) p1);
            case 19:
                return PlayerSettingsKt.l((r91) second, (MutableState) first, (ThumbnailDisplayMode) third, (LazyListScope) p1);
            case 20:
                return PlayerSettingsKt.e((r91) second, (MutableState) first, (AudioQuality) third, (LazyListScope) p1);
            case 21:
                return PlayerSettingsKt.h((r91) second, (MutableState) first, (PlayerLayoutStyle) third, (LazyListScope) p1);
            case 22:
                return SearchBarDefaults.h((String) first, (SearchBarState) second, (String) third, (SemanticsPropertyReceiver) p1);
            case 23:
                return SelectionGesturesKt.c((MouseSelectionObserver) first, (SelectionAdjustment) second, (ch3) third, (PointerInputChange) p1);
            case 24:
                // Cases 24 and 25 both call SongMenuKt but take p1 as different types:
                // MusicDatabase in 24 and String in 25.
                return SongMenuKt.g0((CoroutineScope) first, (PlaylistSong) second, (String) third, (MusicDatabase) p1);
            case 25:
                return SongMenuKt.N((p91) first, (MusicDatabase) second, (Song) third, (String) p1);
            case 26:
                return StorageSettingsKt.k((MutableState) first, (CoroutineScope) second, (Cache) third, (LazyListScope) p1);
            case 27:
                return StoryMusicSelectionSheetKt.g((OnlineSearchSuggestionViewModel) first, (LocalMusicViewModel) second, (MutableState) third, (String) p1);
            case 28:
                return ((SwipeToDismissBoxState.Companion) null).a((SwipeToDismissBoxValue) p1, (Density) first, (r91) second, (r91) third);
            default:
                // Reached for kind 29 and for any value outside 0 to 28, and p1 must be a p14.
                return TLSClientHandshake.f((HashAndSign) first, (TLSClientHandshake) second, (Signature) third, (p14) p1);
        }
    }

    /**
     * Fixes kind to 8 and stores the list in third and the callback in second, matching the casts
     * in case 8.
     */
    public LambdaDispatcher2(final com.jalvedex.android.lyrics.LyricsProvider lyricsProvider, final List mutableList, final r91 function1) {
        this.kind = 8;
        this.first = lyricsProvider;
        this.third = mutableList;
        this.second = function1;
    }

    /**
     * General form, in which each argument goes to the field of the same name.
     */
    public LambdaDispatcher2(final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the callback first and kind last, which fits the cases whose casts read an r91 from
     * second.
     */
    public LambdaDispatcher2(final r91 second, final Object first, final Object third, final int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
