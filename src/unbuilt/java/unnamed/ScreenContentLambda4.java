/*
 * Wraps one of 29 fixed call targets behind a single three-argument invoke, plus a default target
 * for every other kind. Each instance is built once with a kind and two captured values, and all
 * three fields are final, so every later call reaches the same target with the same captured pair.
 * On each call, invoke switches on kind, casts the two captured values and the three call
 * arguments to the types that target takes, and returns the target's result unchanged. Instances
 * share no state, and a type mismatch is caught only by the casts inside invoke.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.models.SimilarRecommendation;
import com.jalvedex.android.models.Story;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.LocalMusicActivity;
import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.ChangelogDialogKt;
import com.jalvedex.android.ui.component.ChangelogTab;
import com.jalvedex.android.ui.component.DialogKt;
import com.jalvedex.android.ui.component.ItemsKt;
import com.jalvedex.android.ui.component.Release;
import com.jalvedex.android.ui.component.SettingsCategoryItem;
import com.jalvedex.android.ui.component.SettingsCategoryKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.StoryViewScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;
import com.jalvedex.android.ui.screens.search.LocalSearchScreenKt;
import com.jalvedex.android.ui.screens.search.OnlineSearchScreenKt;
import com.jalvedex.android.ui.screens.settings.AccountSettingsKt;
import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;
import com.jalvedex.android.ui.screens.settings.CommunitySettingsKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;
import com.jalvedex.android.ui.screens.settings.UploadStatus;
import com.jalvedex.android.viewmodels.ArtistViewModel;
import com.jalvedex.android.viewmodels.LocalFilter;
import com.jalvedex.android.viewmodels.LocalSearchViewModel;
import com.jalvedex.android.viewmodels.StoryViewModel;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Two-value callable shared by many unrelated call sites. kind picks the target, and first and
 * second are cast to whatever that target expects.
 */
public final class ScreenContentLambda4 implements TernaryFunction {
    /**
     * Set once by either constructor: the two-argument constructor always fixes it at 9, while the
     * general one stores any int without checking it.
     */
    public final int kind;
    /**
     * Passed as the target's first argument in every case except 9, where it holds the
     * NavController and is passed second.
     */
    public final Object first;
    /**
     * Cases 3 and 19 pass it with no cast, so any object or null is accepted there. Every other
     * case casts it to the target's parameter type on each call.
     */
    public final Object second;

    /**
     * Kind 9 constructor. The context goes into second and the handler into first, which is the
     * reverse of the argument order, and case 9 reads them back accordingly.
     */
    public ScreenContentLambda4(Context context, NavController handler) {
        // For example, new ScreenContentLambda4(ctx, nav) followed by invoke(padding, composer, 0)
        // calls communitySettingsContent(ctx, nav, padding, composer, 0).
        this.kind = 9;
        this.second = context;
        this.first = handler;
    }

    /**
     * The caller must pass first and second with the types that the case for kind casts them to,
     * or invoke throws ClassCastException.
     */
    public ScreenContentLambda4(Object first, Object second, int kind) {
        // Nothing is validated here, so a kind paired with mistyped values is only reported as a
        // ClassCastException on the first invoke, not at construction.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * A cast of null always succeeds in Java, so a null argument is not rejected by invoke itself
     * and reaches the target as it is.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Most cases take a scope receiver as p1, a Composer as p2 and an Integer as p3. Cases 3,
        // 19, 23 and 28 use other parameter types.
        switch(this.kind) {
            // In this and the other cases that assign p1 to a local first, p1 is cast before the
            // captured values, so a wrong receiver fails ahead of a wrong captured value.
            case 0: {
                ColumnScope column = (ColumnScope)p1;
                return AccountSettingsKt.accountSettingsContent((CoroutineScope)this.first, (Context)this.second, column, (Composer)p2, (Integer)p3);
            }
            // Captures a NavController and an ArtistViewModel, and takes the lazy-list item scope
            // from the caller.
            case 1: {
                LazyItemScope item = (LazyItemScope)p1;
                return ArtistScreenKt.artistItemContent((NavController)this.first, (ArtistViewModel)this.second, item, (Composer)p2, (Integer)p3);
            }
            // Takes an UploadStatus.Success and a no-argument callback, and passes them through in
            // the same order.
            case 2: {
                ColumnScope column = (ColumnScope)p1;
                return BackupAndRestoreKt.uploadSuccessContent((UploadStatus.Success)this.first, (NullaryFunction)this.second, column, (Composer)p2, (Integer)p3);
            }
            // this.second goes to the target uncast. The three call arguments are passed in the
            // order Throwable, value, context, the same as their position in invoke.
            case 3: {
                // Here p1 is a Throwable, p2 an arbitrary value and p3 a CoroutineContext, not
                // composable arguments.
                return BufferedChannel.c((UnaryFunction)this.first, this.second, (Throwable)p1, p2, (CoroutineContext)p3);
            }
            // The list in first is cast only to raw List, so its element type is not checked here.
            case 4: {
                LazyItemScope item = (LazyItemScope)p1;
                return CachePlaylistScreenKt.cachedSongsItem((List)this.first, (PlayerConnection)this.second, item, (Composer)p2, (Integer)p3);
            }
            // Pairs a ChangelogTab with a one-argument callback. The callback is cast to
            // UnaryFunction, whatever arguments it then takes.
            case 5: {
                ColumnScope column = (ColumnScope)p1;
                return ChangelogButtonKt.changelogTabContent((ChangelogTab)this.first, (UnaryFunction)this.second, column, (Composer)p2, (Integer)p3);
            }
            case 6: {
                ColumnScope column = (ColumnScope)p1;
                return ChangelogButtonKt.changelogMessageContent((String)this.first, (NullaryFunction)this.second, column, (Composer)p2, (Integer)p3);
            }
            // The MutableState in second is not cast to a specific value type, so its contents are
            // not checked by this case.
            case 7: {
                ColumnScope column = (ColumnScope)p1;
                return ChangelogButtonKt.releaseContent((Release)this.first, (MutableState)this.second, column, (Composer)p2, (Integer)p3);
            }
            case 8: {
                ColumnScope column = (ColumnScope)p1;
                return ChangelogDialogKt.changelogListContent((List)this.first, (NullaryFunction)this.second, column, (Composer)p2, (Integer)p3);
            }
            // The target's argument order is the reverse of the fields, which matches how the kind
            // 9 constructor swapped them.
            case 9: {
                // This case and case 17 take PaddingValues as p1 rather than a layout scope.
                return CommunitySettingsKt.communitySettingsContent((Context)this.second, (NavController)this.first, (PaddingValues)p1, (Composer)p2, (Integer)p3);
            }
            // The local is named items, but p1 is still cast to ColumnScope like the column cases.
            case 10: {
                ColumnScope items = (ColumnScope)p1;
                return ContextMenuUiKt.e((UnaryFunction)this.first, (ContextMenuColors)this.second, items, (Composer)p2, (Integer)p3);
            }
            // Both captured values are TernaryFunction, the interface this class implements, so
            // either of them may itself be another ScreenContentLambda4.
            case 11: {
                ColumnScope column = (ColumnScope)p1;
                return DialogKt.dialogColumnContent((TernaryFunction)this.first, (TernaryFunction)this.second, column, (Composer)p2, (Integer)p3);
            }
            case 12: {
                LazyItemScope item = (LazyItemScope)p1;
                return HomeScreenKt.similarRecommendationItem((SimilarRecommendation)this.first, (NavController)this.second, item, (Composer)p2, (Integer)p3);
            }
            // The receiver here is a Modifier rather than a layout scope. The Indication and
            // InteractionSource are passed ahead of it.
            case 13: {
                Modifier modifier = (Modifier)p1;
                return IndicationKt.b((Indication)this.first, (InteractionSource)this.second, modifier, (Composer)p2, (Integer)p3);
            }
            // Cases 14, 16 and 22 all take an AnimatedVisibilityScope receiver but call different
            // targets with different captured types.
            case 14: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope)p1;
                return ItemsKt.albumOverlayContent((CoroutineScope)this.first, (Album)this.second, scope, (Composer)p2, (Integer)p3);
            }
            // Like case 11, first is a TernaryFunction, here paired with a String.
            case 15: {
                RowScope row = (RowScope)p1;
                return ItemsKt.itemRowContent((TernaryFunction)this.first, (String)this.second, row, (Composer)p2, (Integer)p3);
            }
            case 16: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope)p1;
                return ItemsKt.libraryItemOverlayContent((CoroutineScope)this.first, (LibraryItem)this.second, scope, (Composer)p2, (Integer)p3);
            }
            // p1 is cast inline, so a wrong receiver fails only after the two captured casts in
            // the argument list.
            case 17: {
                return LocalMusicActivity.composeLocalMusicScreen((LocalMusicState)this.first, (NullaryFunction)this.second, (PaddingValues)p1, (Composer)p2, (Integer)p3);
            }
            case 18: {
                LazyItemScope item = (LazyItemScope)p1;
                return LocalSearchScreenKt.localFilterItem((LocalSearchViewModel)this.first, (LocalFilter)this.second, item, (Composer)p2, (Integer)p3);
            }
            // this.second is again passed uncast, and p2 is passed as a plain Object.
            case 19: {
                // Same shape as case 3: a Throwable, a value and a context.
                return MutexImpl.b((MutexImpl)this.first, this.second, (Throwable)p1, p2, (CoroutineContext)p3);
            }
            // Captures a PagerState and a NavController. p1 is the PaddingValues supplied by the
            // caller.
            case 20: {
                PaddingValues padding = (PaddingValues)p1;
                return NotificationScreenKt.renderPager((PagerState)this.first, (NavController)this.second, padding, (Composer)p2, (Integer)p3);
            }
            // Both captured values are unparameterized, so neither the list element type nor the
            // state value type is checked here.
            case 21: {
                LazyItemScope item = (LazyItemScope)p1;
                return OnlineSearchScreenKt.searchResultsItem((List)this.first, (MutableState)this.second, item, (Composer)p2, (Integer)p3);
            }
            // first is a MutableState while second is only a State, and both are passed through
            // without checking their value types.
            case 22: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope)p1;
                return PlayerKt.playerVisibilityContent((MutableState)this.first, (State)this.second, scope, (Composer)p2, (Integer)p3);
            }
            // p1 is cast to Path and stored in a local before the Density and Animatable casts
            // run.
            case 23: {
                Path path = (Path)p1;
                // Draw-path case. p1 is a Path, p2 a Size and p3 a LayoutDirection.
                return SearchBarKt.m((Density)this.first, (Animatable)this.second, path, (Size)p2, (LayoutDirection)p3);
            }
            // Takes a Modifier receiver together with a no-argument and a one-argument function.
            case 24: {
                Modifier modifier = (Modifier)p1;
                return SelectionMagnifierKt.a((NullaryFunction)this.first, (UnaryFunction)this.second, modifier, (Composer)p2, (Integer)p3);
            }
            // The only case with a BoxScope receiver. It passes a SettingsCategoryItem and a
            // Painter.
            case 25: {
                BoxScope box = (BoxScope)p1;
                return SettingsCategoryKt.renderItemIcon((SettingsCategoryItem)this.first, (Painter)this.second, box, (Composer)p2, (Integer)p3);
            }
            // Captures a UriHandler and a String, and takes a ColumnScope from the caller.
            case 26: {
                ColumnScope column = (ColumnScope)p1;
                return SettingsScreenKt.linkColumnContent((UriHandler)this.first, (String)this.second, column, (Composer)p2, (Integer)p3);
            }
            // Captures a MusicDatabase and a Song, and takes the lazy-list item scope from the
            // caller.
            case 27: {
                LazyItemScope item = (LazyItemScope)p1;
                return SongMenuKt.songDatabaseItem((MusicDatabase)this.first, (Song)this.second, item, (Composer)p2, (Integer)p3);
            }
            // No Composer is involved. p2 and p3 are cast only to Integer, so a null in either
            // still reaches the applier.
            case 28: {
                // Span case. p1 is a SpanStyle and p2 and p3 are Integer values passed straight to
                // the applier.
                return SpannableExtensions_androidKt.a((Spannable)this.first, (SpanStyleApplier)this.second, (SpanStyle)p1, (Integer)p2, (Integer)p3);
            }
            // Every kind not listed above, including out-of-range values, falls through to the
            // story viewers content.
            default: {
                ColumnScope column = (ColumnScope)p1;
                return StoryViewScreenKt.viewersContent((Story)this.first, (StoryViewModel)this.second, column, (Composer)p2, (Integer)p3);
            }
        }
    }
}
