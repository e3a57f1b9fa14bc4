/*
 * Holds everything a player-menu composable body captured, and when invoked runs one of three
 * bodies with a column scope, a composer and an int flags value. The two constructors fill the
 * same fields in different shapes. The menu constructor stores the connection, database, list,
 * NavController and bottom sheet objects for kinds 0 and 1. The other stores MutableState holders
 * in those slots and fixes kind to 2. invoke switches on kind, casts the Object-typed fields back
 * to what that branch expects and forwards them all, so each object must be built by the
 * constructor that matches its kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * One three-argument composable lambda used for three menu bodies; kind picks the body and the
 * fields hold everything it captured.
 */
public final class PlayerMenuLambda4 implements ThreeArgFunction {
    /**
     * Chooses the body in invoke: 0 runs playerMenuItems, 1 runs playerMenuActions, and 2 or any
     * other value runs downloadDialogContent.
     */
    public final int kind;
    /**
     * Fields typed Object carry different types depending on kind, so each branch casts them to
     * what it needs.
     */
    public final MutableState showMenu;
    public final MediaMetadata metadata;
    /**
     * Passed unchanged to every branch, in the same position for both menu calls.
     */
    public final NullaryFunction playlistProvider;
    public final MutableState dialogState;
    public final MutableState downloadState;
    public final MutableState selectionState;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState titleState;
    /**
     * Holds a PlayerConnection for kinds 0 and 1 and a MutableState for kind 2; invoke casts it to
     * match.
     */
    public final Object playerConnection;
    /**
     * Holds a NullaryFunction for the menu kinds and a MutableState for the download dialog.
     */
    public final Object extra;
    /**
     * Declared as State, but the download branch casts it and offsetState to MutableState, so the
     * kind 2 constructor must pass MutableState here.
     */
    public final State sheetState;
    public final State offsetState;
    /**
     * With database, items, queue and bottomSheet, holds a MusicDatabase, List, NavController and
     * BottomSheetState for kinds 0 and 1, or state holders for kind 2.
     */
    public final Object database;
    public final Object items;
    public final Object queue;
    public final Object bottomSheet;

    /**
     * This constructor always sets kind to 2 and passes every shared value in as MutableState, so
     * it only fits the download dialog branch.
     */
    public PlayerMenuLambda4(
            MutableState showMenu,
            MutableState dialogState,
            MutableState downloadState,
            MutableState selectionState,
            Context context,
            CoroutineScope scope,
            MutableState titleState,
            MutableState playerConnection,
            MutableState extra,
            MutableState sheetState,
            MutableState offsetState,
            MediaMetadata metadata,
            NullaryFunction playlistProvider,
            MutableState database,
            MutableState items,
            MutableState queue,
            MutableState bottomSheet
    ) {
        // Fixed to 2 so invoke always takes its default branch, the only one whose casts fit the
        // MutableState values stored below.
        this.kind = 2;
        this.showMenu = showMenu;
        this.dialogState = dialogState;
        this.downloadState = downloadState;
        this.selectionState = selectionState;
        this.context = context;
        this.scope = scope;
        this.titleState = titleState;
        this.playerConnection = playerConnection;
        this.extra = extra;
        this.sheetState = sheetState;
        this.offsetState = offsetState;
        this.metadata = metadata;
        this.playlistProvider = playlistProvider;
        this.database = database;
        this.items = items;
        this.queue = queue;
        this.bottomSheet = bottomSheet;
    }

    /**
     * Each branch forwards its three arguments and returns whatever the called function returns,
     * adding no value of its own.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        // Kinds 0 and 1 differ only in the menu function they call; any other kind is the download
        // dialog.
        switch (kind) {
            case 0: {
                // Casts fail if this object came from the first constructor with kind 0 or 1,
                // because those fields then hold MutableState.
                PlayerConnection playerConnection = (PlayerConnection) this.playerConnection;
                MusicDatabase database = (MusicDatabase) this.database;
                List items = (List) this.items;
                NavController queue = (NavController) this.queue;
                BottomSheetState bottomSheet = (BottomSheetState) this.bottomSheet;
                NullaryFunction extra = (NullaryFunction) this.extra;
                ColumnScope columnScope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                // Unboxing a null flags value throws NullPointerException.
                int intValue = (Integer) flagsObj;

                // Arguments go in the order playerMenuItems declares, with the scope, composer and
                // flags last; any reordering must match that signature exactly.
                return PlayerMenuKt.playerMenuItems(
                        playerConnection, metadata, playlistProvider, showMenu, sheetState, scope,
                        context, database, dialogState, offsetState, items, queue, bottomSheet,
                        downloadState, extra, selectionState, titleState, columnScope, composer, intValue
                );
            }

            // Same casts and argument order as kind 0; only the called function differs.
            case 1: {
                PlayerConnection playerConnection = (PlayerConnection) this.playerConnection;
                MusicDatabase database = (MusicDatabase) this.database;
                List items = (List) this.items;
                NavController queue = (NavController) this.queue;
                BottomSheetState bottomSheet = (BottomSheetState) this.bottomSheet;
                NullaryFunction extra = (NullaryFunction) this.extra;
                ColumnScope columnScope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                // The flags int is forwarded as given and never read or changed here.
                int intValue = (Integer) flagsObj;

                // Receives the same seventeen captured values as kind 0, so the two menu bodies
                // share state such as showMenu and dialogState.
                return PlayerMenuKt.playerMenuActions(
                        playerConnection, metadata, playlistProvider, showMenu, sheetState, scope,
                        context, database, dialogState, offsetState, items, queue, bottomSheet,
                        downloadState, extra, selectionState, titleState, columnScope, composer, intValue
                );
            }

            default: {
                // Here playerConnection, database, items, queue and bottomSheet are MutableState
                // holders, not the objects used by kinds 0 and 1.
                MutableState playerConnection = (MutableState) this.playerConnection;
                MutableState extra = (MutableState) this.extra;
                // Cast through MutableState even though the field type is State, so this works
                // only for objects from the kind 2 constructor.
                MutableState sheetState = (MutableState) this.sheetState;
                MutableState offsetState = (MutableState) this.offsetState;
                MutableState database = (MutableState) this.database;
                MutableState items = (MutableState) this.items;
                MutableState queue = (MutableState) this.queue;
                MutableState bottomSheet = (MutableState) this.bottomSheet;
                ColumnScope columnScope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;

                // The argument order follows the kind 2 constructor's parameter order, not the
                // order used by the menu calls.
                return DownloadDialogKt.downloadDialogContent(
                        showMenu, dialogState, downloadState, selectionState, context, scope,
                        titleState, playerConnection, extra, sheetState, offsetState, metadata,
                        playlistProvider, database, items, queue, bottomSheet, columnScope, composer, intValue
                );
            }
        }
    }

    /**
     * Constructor for the menu kinds; extra must be a NullaryFunction and the rest hold the real
     * objects, not state holders.
     */
    public PlayerMenuLambda4(
            int kind,
            NullaryFunction playlistProvider,
            NullaryFunction extra,
            NavController queue,
            Context context,
            MutableState showMenu,
            MutableState dialogState,
            MutableState downloadState,
            MutableState selectionState,
            MutableState titleState,
            State sheetState,
            State offsetState,
            MusicDatabase database,
            MediaMetadata metadata,
            PlayerConnection playerConnection,
            BottomSheetState bottomSheet,
            List items,
            CoroutineScope scope
    ) {
        // Only 0 or 1 suit the objects this constructor stores. Any other value sends invoke to
        // the download branch, which expects MutableState in the connection and database fields.
        this.kind = kind;
        this.playerConnection = playerConnection;
        this.metadata = metadata;
        this.playlistProvider = playlistProvider;
        this.showMenu = showMenu;
        this.sheetState = sheetState;
        this.scope = scope;
        this.context = context;
        this.database = database;
        this.dialogState = dialogState;
        this.offsetState = offsetState;
        this.items = items;
        this.queue = queue;
        this.bottomSheet = bottomSheet;
        this.downloadState = downloadState;
        // The menu branches cast this back to NullaryFunction, so callers pass a function here and
        // not a state holder.
        this.extra = extra;
        this.selectionState = selectionState;
        this.titleState = titleState;
    }
}
