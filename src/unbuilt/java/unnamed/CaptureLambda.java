/*
 * Zero-argument callback that captures eight values and, when invoked, forwards them to one of
 * five helpers: addToSelectedPlaylists, startDownload, finishGoogleLogin, handlePlayerAction or
 * openPlayerMenu. Each constructor sets kind from 0 to 4 and spreads its arguments over the
 * generic fields in its own layout. invoke casts the fields back using that same layout and
 * returns whatever the helper returns. Field names carry no fixed meaning across kinds, so any
 * change to a constructor's assignments must be matched in the branch of invoke for that kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.menu.AddToPlaylistDialogKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.GoogleLoginScreenKt;

import kotlinx.coroutines.CoroutineScope;

public final class CaptureLambda implements NullaryFunction {
    // Selects which captured body invoke() runs; the constructor used decides it.
    public final int kind;
    /**
     * Generic slots shared by all kinds, and what each holds depends on the constructor. For
     * example, repository is a PlaylistRepository for kind 0, a Context for kinds 1 and 2, a
     * Vibrator for kind 3 and a BottomSheetState for kind 4.
     */
    public final Object action;
    public final Object scope;
    /**
     * stateA and stateB are the only slots typed as MutableState. Every kind passes them to its
     * helper together and in that order.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final Object state;
    public final Object repository;
    public final Object context;
    public final Object database;

    /**
     * Kind 0 captures the arguments for addToSelectedPlaylists. The parameter named context is a
     * MutableState; it is stored in the context slot and passed on as the show state.
     */
    public CaptureLambda(NullaryFunction deleteState, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState context, MutableState selectedPlaylists, PlaylistRepository repository, MusicDatabase database) {
        this.kind = 0;
        this.action = deleteState;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.context = context;
        this.state = selectedPlaylists;
        this.repository = repository;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Each branch casts a slot back to the type its own constructor stored there. A
                // slot filled by a different constructor would throw ClassCastException, and the
                // fixed kind keeps the branch and the layout matched.
                NullaryFunction deleteState = (NullaryFunction) this.action;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState show = (MutableState) this.context;
                MutableState selectedPlaylists = (MutableState) this.state;
                PlaylistRepository repository = (PlaylistRepository) this.repository;
                MusicDatabase database = (MusicDatabase) this.database;
                Object abstractActionHelper = AddToPlaylistDialogKt.addToSelectedPlaylists(deleteState, coroutineScope, this.stateA, this.stateB, show, selectedPlaylists, repository, database);
                return abstractActionHelper;
            }
            // Kind 1 reads mediaMetadata from state and the Context from repository, following the
            // layout its constructor uses.
            case 1: {
                MediaMetadata mediaMetadata = (MediaMetadata) this.state;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MusicDatabase database = (MusicDatabase) this.database;
                Context context = (Context) this.repository;
                MutableState loadingProgress = (MutableState) this.context;
                NullaryFunction onImportSuccess = (NullaryFunction) this.action;
                Object abstractActionHelper = DownloadDialogKt.startDownload(mediaMetadata, coroutineScope, database, context, this.stateA, this.stateB, loadingProgress, onImportSuccess);
                return abstractActionHelper;
            }
            // Kind 2 passes the captured String first. Its NavController sits in database and its
            // store state sits in context.
            case 2: {
                String cursor = (String) this.action;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SharedPreferences prefs = (SharedPreferences) this.state;
                Context appContext = (Context) this.repository;
                NavController syncManager = (NavController) this.database;
                MutableState store = (MutableState) this.context;
                Object abstractActionHelper = GoogleLoginScreenKt.finishGoogleLogin(cursor, coroutineScope, this.stateA, this.stateB, prefs, appContext, syncManager, store);
                return abstractActionHelper;
            }
            // Kind 3 keeps its Vibrator in repository, while its database and context values stay
            // in the slots of the same name.
            case 3: {
                State dialogMessage = (State) this.action;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                MusicDatabase musicDatabase = (MusicDatabase)this.database;
                Context context = (Context)this.context;
                State downloadResult = (State)this.state;
                Vibrator selectedPlaylists = (Vibrator)this.repository;
                Object object = PlayerKt.handlePlayerAction(dialogMessage, coroutineScope, musicDatabase, context, downloadResult, (Vibrator)selectedPlaylists, this.stateA, this.stateB);
                return object;
            }
        }
        // Kind 4 ends here, as would any kind outside 0 to 3, because kinds 0 to 3 each return
        // inside the switch. The fields are read in the layout set by the openPlayerMenu
        // constructor.
        MenuState dialog = (MenuState) this.action;
        Vibrator vibrator = (Vibrator) this.scope;
        NavController episodeRadio = (NavController) this.state;
        BottomSheetState sheetState = (BottomSheetState) this.repository;
        MutableState isConnected = (MutableState) this.context;
        State cachedLibraryVideos = (State) this.database;
        MutableState mutableState = this.stateA;
        Object object = PlayerKt.openPlayerMenu(dialog, vibrator, mutableState, this.stateB, episodeRadio, sheetState, isConnected, cachedLibraryVideos);
        return object;
    }

    /**
     * Kind 2 stores the String in action and the NavController in database, which is the layout
     * its branch in invoke reads.
     */
    public CaptureLambda(String cursor, CoroutineScope coroutineScope, MutableState cursorState, MutableState nextCursorState, SharedPreferences prefs, Context appContext, NavController syncManager, MutableState store) {
        this.kind = 2;
        this.action = cursor;
        this.scope = coroutineScope;
        this.stateA = cursorState;
        this.stateB = nextCursorState;
        this.state = prefs;
        this.repository = appContext;
        this.database = syncManager;
        this.context = store;
    }

    /**
     * Kind 3 puts its two MutableState arguments into stateA and stateB, and invoke passes them
     * last to handlePlayerAction.
     */
    public CaptureLambda(State dialogMessage, CoroutineScope coroutineScope, MusicDatabase musicDatabase, Context context, State downloadResult, Vibrator vibrator, MutableState libraryVideoRadio, MutableState libraryArtistRadio) {
        this.kind = 3;
        this.action = dialogMessage;
        this.scope = coroutineScope;
        this.database = musicDatabase;
        this.context = context;
        this.state = downloadResult;
        this.repository = vibrator;
        this.stateA = libraryVideoRadio;
        this.stateB = libraryArtistRadio;
    }

    /**
     * Kind 1 stores its arguments in an order that does not follow the field names: importProgress
     * goes to stateB, show goes to context and onImportSuccess goes to action.
     */
    public CaptureLambda(MediaMetadata mediaMetadata, CoroutineScope coroutineScope, MusicDatabase database, Context context, MutableState loadingProgress, MutableState importProgress, MutableState show, NullaryFunction onImportSuccess) {
        this.kind = 1;
        this.state = mediaMetadata;
        this.scope = coroutineScope;
        this.database = database;
        this.repository = context;
        this.stateA = loadingProgress;
        this.stateB = importProgress;
        this.context = show;
        this.action = onImportSuccess;
    }

    /**
     * Kind 4 captures the values that openPlayerMenu receives. stateA and stateB become its third
     * and fourth arguments.
     */
    public CaptureLambda(MenuState dialog, Vibrator vibrator, MutableState libraryVideoRadio, MutableState libraryArtistRadio, NavController episodeRadio, BottomSheetState sheetState, MutableState isConnected, State cachedLibraryVideos) {
        this.kind = 4;
        this.action = dialog;
        this.scope = vibrator;
        this.stateA = libraryVideoRadio;
        this.stateB = libraryArtistRadio;
        this.state = episodeRadio;
        this.repository = sheetState;
        this.context = isConnected;
        this.database = cachedLibraryVideos;
    }
}
