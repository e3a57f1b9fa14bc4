/*
 * Captures up to six arguments and a kind code so that a screen action from the UI layer can run
 * later through NullaryFunction.invoke. Every constructor fills the same six slots: the two
 * generic ones take the kind from the caller, and the typed ones fix it at 7, 8 or 9. invoke
 * switches on kind, casts the slots back to the types that kind's target expects, and returns the
 * target's result. The mapping from slot to target parameter differs per kind, so a caller must
 * put each value in the slot its kind's branch reads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.menu.OnlinePlaylistAdderKt;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class DeferredScreenCall implements NullaryFunction {
    public final int kind;

    /**
     * Generic form whose parameters run in slot order one to six; the caller picks the kind and
     * must pass values whose types match the casts in that kind's branch.
     */
    public DeferredScreenCall(Object argOne, Object argTwo, State argThree, Object argFour, Object argFive, Object argSix, int kind) {
        this.kind = kind;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
        this.argFive = argFive;
        this.argSix = argSix;
    }

    /**
     * Fixes kind 7, the player action; the parameter order mirrors that call's argument order
     * (argFour, argFive, argOne, argTwo, argThree, argSix).
     */
    public DeferredScreenCall(String argFour, String argFive, CoroutineScope argOne, MutableState argTwo, PlayerConnection argThree, String argSix) {
        this.kind = 7;
        this.argFour = argFour;
        this.argFive = argFive;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argSix = argSix;
    }

    /**
     * Generic form taking slots in the order argOne, argTwo, argFour, argFive, argThree, argSix,
     * which is the argument order used by kinds 0 and 6, so a caller can pass the target's
     * arguments positionally.
     */
    public DeferredScreenCall(Object argOne, Object argTwo, Object argFour, Object argFive, State argThree, State argSix, int kind) {
        this.kind = kind;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argFour = argFour;
        this.argFive = argFive;
        this.argThree = argThree;
        this.argSix = argSix;
    }

    /**
     * Fixes kind 8, the playlist menu action, and again mirrors that call's argument order.
     */
    public DeferredScreenCall(NullaryFunction argTwo, Playlist argFour, CoroutineScope argOne, MutableState argFive, PlaylistRepository argThree, MusicDatabase argSix) {
        this.kind = 8;
        this.argTwo = argTwo;
        this.argFour = argFour;
        this.argOne = argOne;
        this.argFive = argFive;
        this.argThree = argThree;
        this.argSix = argSix;
    }

    /**
     * Fixes kind 9, which invoke has no case for, so it reaches the default settings branch.
     */
    public DeferredScreenCall(CoroutineScope argOne, MutableState argFour, Context argTwo, MutableState argFive, MutableState argThree, MutableState argSix) {
        this.kind = 9;
        this.argOne = argOne;
        this.argFour = argFour;
        this.argTwo = argTwo;
        this.argFive = argFive;
        this.argThree = argThree;
        this.argSix = argSix;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 each have a branch; 9 and any other value take the settings action and read
        // the slots as its arguments, so a mismatched kind throws ClassCastException.
        switch (kind) {
            case 0x0 -> {
                return ArtistScreenKt.artistScreenAction((CoroutineScope) argOne, (Context) argTwo, (String) argFour, (String) argFive, (State) argThree, (State) argSix);
            }
            case 0x1 -> {
                return HistoryScreenKt.historyScreenAction((List) argOne, (PlayerConnection) argTwo, (String) argFour, (SnapshotStateList) argFive, (State) argThree, (MutableState) argSix);
            }
            case 0x2 -> {
                return LocalPlaylistScreenKt.localPlaylistScreenAction((LocalPlaylistViewModel) argOne, (MutableState) argTwo, (State) argThree, (PlaylistRepository) argFour, (MusicDatabase) argFive, (NavController) argSix);
            }
            case 0x3 -> {
                return LyricsKt.lyricsAction3((SnapshotStateList) argOne, (MediaMetadata) argTwo, (List) argFour, (MutableState) argFive, (MutableState) argThree, (MutableState) argSix);
            }
            case 0x4 -> {
                return LyricsKt.lyricsAction4((SnapshotStateList) argOne, (List) argTwo, (State) argThree, (MutableState) argFour, (MutableState) argFive, (MutableState) argSix);
            }
            case 0x5 -> {
                return OnlinePlaylistAdderKt.onlinePlaylistAdderAction((NullaryFunction) argOne, (MusicDatabase) argTwo, (MutableState) argFour, (MutableState) argFive, (MutableState) argThree, (MutableState) argSix);
            }
            case 0x6 -> {
                return OnlinePlaylistScreenKt.onlinePlaylistScreenAction((CoroutineScope) argOne, (Context) argTwo, (PlaylistItem) argFour, (MusicDatabase) argFive, (State) argThree, (State) argSix);
            }
            case 0x7 -> {
                return PlayerKt.playerAction((String) argFour, (String) argFive, (CoroutineScope) argOne, (MutableState) argTwo, (PlayerConnection) argThree, (String) argSix);
            }
            case 0x8 -> {
                return PlaylistMenuKt.playlistMenuAction((NullaryFunction) argTwo, (Playlist) argFour, (CoroutineScope) argOne, (MutableState) argFive, (PlaylistRepository) argThree, (MusicDatabase) argSix);
            }
            default -> {
                return SettingsScreenKt.settingsScreenAction((CoroutineScope) argOne, (MutableState) argFour, (Context) argTwo, (MutableState) argFive, (MutableState) argThree, (MutableState) argSix);
            }
        }
    }

    /**
     * The six slots are untyped and are cast only inside invoke, so a wrongly typed value fails
     * when the action runs, not when it is built.
     */
    public final Object argOne;

    public final Object argTwo;

    public final Object argThree;

    public final Object argFour;

    public final Object argFive;

    public final Object argSix;
}
