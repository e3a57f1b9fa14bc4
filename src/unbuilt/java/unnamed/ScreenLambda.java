/*
 * Packs one of many screen callbacks into a single NullaryFunction. A constructor stores an int
 * kind and four Object slots, and invoke switches on kind to cast those slots and pass them to one
 * static function, returning its result unchanged. All five fields are final and set only in a
 * constructor, and invoke only reads them. An instance can therefore be built once and invoked any
 * number of times, and each call forwards the same arguments to the same target. The kind and the
 * slot layout chosen at construction must agree with the casts in the matching case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.unit.Density;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.AlbumWithSongs;
import com.jalvedex.android.db.entities.LocalItem;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.models.RecommendationSection;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.streamingengines.StreamSourceManager;
import com.jalvedex.android.sync.supabase.SupabaseProfile;
import com.jalvedex.android.ui.component.AccountSwitchBottomSheetKt;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.ChipsRowKt;
import com.jalvedex.android.ui.component.ItemsKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.layouts.PlayerActions;
import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.PermissionScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;
import com.jalvedex.android.viewmodels.ArtistViewModel;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class stands for many small screen callbacks; kind picks the target and sets how the four
 * slots are cast.
 */
public final class ScreenLambda implements NullaryFunction {
    /**
     * Selects the case run by invoke. Because it is final and set only by a constructor, one
     * instance always forwards to the same target.
     */
    public final int kind;
    /**
     * The four slots are typed Object and are cast only inside invoke. A value of the wrong type
     * for its kind is accepted here and fails with a ClassCastException only when invoke runs,
     * while a null slot passes any cast and reaches the target as null.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Fixed to kind 23: second is the SheetState, third the scope, fourth the Animatable and first
     * the callback, matching the cast in case 23.
     */
    public ScreenLambda(
            final SheetState acceptClass,
            final CoroutineScope property,
            final Animatable animatable,
            final NullaryFunction callback) {
        // This constructor takes no kind argument, so it can only build the call of case 23. Any
        // other kind needs one of the general constructors.
        this.kind = 23;
        this.second = acceptClass;
        this.third = property;
        this.fourth = animatable;
        this.first = callback;
    }

    /**
     * The returned Object comes straight from the chosen target with no wrapping. Calling invoke
     * twice repeats the same call with identical arguments, because no field can change between
     * calls.
     */
    @Override
    public final Object invoke() {
        // Slot order differs between kinds, for example 7 reads the String from fourth and 22
        // reads its strings as fourth, second, third, so each case must match how its constructor
        // filled the fields.
        switch (this.kind) {
            case 0:
                // Built as new ScreenLambda(0, callback, fn, profile, name) with the String
                // constructor, the slots become first=callback, second=fn, third=profile and
                // fourth=name, which is exactly the argument order of this call.
                return AccountSwitchBottomSheetKt.invokeThenSwitchAccount((NullaryFunction)this.first, (SuspendFunction2)this.second, (SupabaseProfile)this.third, (String)this.fourth);
            case 1:
                return AlbumMenuKt.launchAlbumAction((CoroutineScope)this.first, (MutableState)this.second, (MusicDatabase)this.third, (Context)this.fourth);
            case 2:
                return AlbumMenuKt.onAlbumMenuAction((Album)this.second, (NavController)this.third, (NullaryFunction)this.first, (MutableState)this.fourth);
            case 3:
                return AlbumMenuKt.updateAlbumProgress((CoroutineScope)this.first, (MutableFloatState)this.second, (Album)this.third, (MusicDatabase)this.fourth);
            case 4:
                // Copying the slots into typed locals is the same as casting inline. The locals
                // only name the arguments, and the target still receives them in slot order first
                // to fourth.
                final CoroutineScope property = (CoroutineScope)this.first;
                final AlbumWithSongs album = (AlbumWithSongs)this.second;
                final MusicDatabase database = (MusicDatabase)this.third;
                final Context context = (Context)this.fourth;
                return AlbumScreenKt.launchAlbumTask(property, album, database, context);
            case 5:
                return ArtistScreenKt.launchArtistTask((CoroutineScope)this.first, (Context)this.second, (ArtistItem)this.third, (State)this.fourth);
            case 6:
                return ArtistScreenKt.showArtistMenu((MenuState)this.first, (Map)this.second, (NavController)this.third, (ArtistViewModel)this.fourth);
            case 7:
                // Here the String moves from fourth into second position. new ScreenLambda(7,
                // conn, model, state, id) stores conn, model, state and id in first through
                // fourth, and this line then calls playArtistSongs(conn, id, model, state).
                return ArtistScreenKt.playArtistSongs((PlayerConnection)this.first, (String)this.fourth, (ArtistViewModel)this.second, (State)this.third);
            case 8:
                // Only the casts and the argument order are fixed here: the slots are passed
                // first, second, third, fourth.
                return BasicTooltipKt.a((NullaryFunction)this.first, (TooltipState)this.second, (CoroutineScope)this.third, (MutableState)this.fourth);
            case 9:
                final String accessKey = (String)this.fourth;
                final MutableState showDialog = (MutableState)this.first;
                final ClipboardManager clipboard = (ClipboardManager)this.second;
                final Context context2 = (Context)this.third;
                // The four-argument String constructor fixes kind 9 and puts the text in fourth,
                // so this layout needs no kind argument from the caller.
                return BeautifulAccountScreenKt.copyAccessKey(accessKey, showDialog, clipboard, context2);
            case 10:
                return ChipsRowKt.selectChip((UnaryFunction)this.first, (PairValue)this.second, (MutableFloatState)this.third, (MutableState)this.fourth);
            case 11:
                final ComposerImpl composerImpl = (ComposerImpl)this.first;
                // The instance cast from first is handed to the static d as an ordinary parameter,
                // not used as a receiver, and the other three slots follow it in order.
                return ComposerImpl.d(composerImpl, (ChangeList)this.second, (SlotReader)this.third, (MovableContentStateReference)this.fourth);
            case 12:
                final CoroutineScope property2 = (CoroutineScope)this.first;
                final Context context3 = (Context)this.second;
                // Kept as Object because confirmDownloadsDialog takes it without a cast.
                final Object showRemoveDownloadDialog = this.third;
                final MutableState showResetDatabaseDialog = (MutableState)this.fourth;
                return DownloadsScreenKt.confirmDownloadsDialog(property2, context3, showRemoveDownloadDialog, showResetDatabaseDialog);
            case 13:
                // Cases 13 and 14 both take a StreamType but in opposite slots, first here and
                // fourth in case 14. Moving an instance between these kinds means reordering every
                // slot, not just changing kind.
                return HomeScreenKt.playStreamItem((StreamSourceManager.StreamType)this.first, (SongItem)this.second, (PlayerConnection)this.third, (NavController)this.fourth);
            case 14:
                return HomeScreenKt.playLocalItem((LocalItem)this.first, (MediaMetadata)this.second, (PlayerConnection)this.third, (StreamSourceManager.StreamType)this.fourth);
            case 15:
                return HomeScreenKt.showLocalItemMenu((HapticFeedback)this.first, (MenuState)this.second, (LocalItem)this.third, (CoroutineScope)this.fourth);
            case 16:
                return HomeScreenKt.playRecommendationSection((CoroutineScope)this.first, (RecommendationSection)this.second, (MusicDatabase)this.third, (PlayerConnection)this.fourth);
            case 17:
                return HomeScreenKt.playSongItem((SongItem)this.first, (PlayerConnection)this.second, (NavController)this.third, (State)this.fourth);
            case 18:
                // first and third are passed untyped, since the animated value may be any type.
                return InfiniteTransitionKt.a(this.first, (InfiniteTransition.TransitionAnimationState)this.second, this.third, (InfiniteRepeatableSpec)this.fourth);
            case 19:
                final CoroutineScope property3 = (CoroutineScope)this.first;
                final MusicDatabase database2 = (MusicDatabase)this.second;
                final SongItem mediaItem = (SongItem)this.third;
                final PlayerConnection playerConnection = (PlayerConnection)this.fourth;
                // Cases 19 and 20 share the layout scope, database, item, player and differ only
                // in the type of the third slot. Switching kind between them also requires
                // supplying a SongItem or an Album there.
                return ItemsKt.queueSong(property3, database2, mediaItem, playerConnection);
            case 20:
                final CoroutineScope property4 = (CoroutineScope)this.first;
                final MusicDatabase database3 = (MusicDatabase)this.second;
                final Album album2 = (Album)this.third;
                final PlayerConnection playerConnection2 = (PlayerConnection)this.fourth;
                return ItemsKt.queueAlbum(property4, database3, album2, playerConnection2);
            case 21:
                final Context context4 = (Context)this.first;
                final Playlist playlist = (Playlist)this.second;
                final MutableState showEditDialog = (MutableState)this.third;
                final MutableState showDeleteDialog = (MutableState)this.fourth;
                return LocalPlaylistScreenKt.onPlaylistDialogAction(context4, playlist, showEditDialog, showDeleteDialog);
            case 22:
                final ThreeArgFunction copyText = (ThreeArgFunction)this.first;
                // With the String constructor, fourth holds the String parameter while second and
                // third hold the two Object arguments. All three are still cast to String here, so
                // each of them must be a String or null.
                return LyricsKt.copyLyricsText(copyText, (String)this.fourth, (String)this.second, (String)this.third);
            case 23:
                // This is the case built by the SheetState constructor. Reading second, third and
                // fourth and then first puts the callback in the last argument position.
                return ModalBottomSheetKt.b((SheetState)this.second, (CoroutineScope)this.third, (Animatable)this.fourth, (NullaryFunction)this.first);
            case 24:
                final DrawerState drawerState = (DrawerState)this.first;
                final Density density = (Density)this.second;
                final FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec)this.third;
                // third and fourth both hold a FiniteAnimationSpec, so swapping them still
                // compiles and casts without error but passes the two specs in the other order.
                return NavigationDrawerKt.d(drawerState, density, finiteAnimationSpec, (FiniteAnimationSpec)this.fourth);
            case 25:
                final SharedPreferences property5 = (SharedPreferences)this.first;
                final NavController actionHandler = (NavController)this.second;
                final MutableState hasToken = (MutableState)this.third;
                final MutableState localNavFinishedCheck = (MutableState)this.fourth;
                // The NavController sits in second here but in third for cases 2, 13 and 17. Slot
                // layouts must be checked per kind rather than assumed from type.
                return PermissionScreenKt.continueToLoginAction(property5, actionHandler, hasToken, localNavFinishedCheck);
            case 26:
                // Cases 26, 27, 28 and the default all call PlayerKt, but each reads its own
                // layout. Cases 26 and 27 both take a Vibrator, in second and in first
                // respectively.
                return PlayerKt.performPlayerAction((PlayerActions)this.first, (Vibrator)this.second, (MutableState)this.third, (MutableState)this.fourth);
            case 27:
                final Vibrator vibrator = (Vibrator)this.first;
                final MutableState showSleepDialog = (MutableState)this.second;
                final MutableState sleepDialogMinutesText = (MutableState)this.third;
                final MutableState inSleepTimer = (MutableState)this.fourth;
                return PlayerKt.startSleepTimer(vibrator, showSleepDialog, sleepDialogMinutesText, inSleepTimer);
            case 28:
                // The NullaryFunction sits in first here, as in cases 0, 8 and 23, while the
                // BottomSheetState is read from fourth.
                return PlayerKt.collapsePlayerSheet((NullaryFunction)this.first, (BoxScope)this.second, (CoroutineScope)this.third, (BottomSheetState)this.fourth);
            // Every kind above 28 or below 0 ends up here, so a wrong kind calls vibrateAndUpdate
            // rather than failing.
            default:
                // This call shares the Vibrator and the two MutableState slots with case 26 but
                // expects a Context in first where case 26 expects PlayerActions.
                return PlayerKt.vibrateAndUpdate((Context)this.first, (Vibrator)this.second, (MutableState)this.third, (MutableState)this.fourth);
        }
    }

    /**
     * General constructor whose fifth argument must be a String and becomes fourth; kind must
     * match the casts used in invoke.
     */
    public ScreenLambda(int kind, Object continueToLoginAction, Object clip, Object label, String friendlyMessage) {
        // The String parameter is stored in fourth while the other three objects fill first to
        // third in order. This suits kinds such as 0 and 7 that cast fourth to String.
        this.kind = kind;
        this.first = continueToLoginAction;
        this.fourth = friendlyMessage;
        this.second = clip;
        this.third = label;
    }

    /**
     * Fixed to kind 2; the slot order here matches the casts of case 2.
     */
    public ScreenLambda(final Album album, final NavController actionhandler, final NullaryFunction nullaryfunction, final MutableState mutablestate) {
        // Each argument has a fixed slot, and the NullaryFunction lands in first, where case 2
        // reads it.
        this.kind = 2;
        this.second = album;
        this.third = actionhandler;
        this.first = nullaryfunction;
        this.fourth = mutablestate;
    }

    /**
     * Like the five-argument String form, but fourth takes any object and kind comes last.
     */
    public ScreenLambda(Object label, Object sheetState, Object invokeThenSwitchAccount, Object hasToken, int kind) {
        // Unlike the String form, fourth is not typed here, so the chosen kind decides what it
        // must hold. For example, kind 12 expects a MutableState there and kind 24 a
        // FiniteAnimationSpec.
        this.kind = kind;
        this.first = label;
        this.second = sheetState;
        this.third = invokeThenSwitchAccount;
        this.fourth = hasToken;
    }

    /**
     * Fixed to kind 9: fourth holds the text copied, first the dialog flag, second the clipboard
     * and third the context.
     */
    public ScreenLambda(String target, MutableState showDialog, ClipboardManager clipboard, Context context) {
        // The assignments put the String in fourth and the other arguments in first to third. This
        // is the same layout the general String constructor would give with kind 9.
        this.kind = 9;
        this.fourth = target;
        this.first = showDialog;
        this.second = clipboard;
        this.third = context;
    }
}
