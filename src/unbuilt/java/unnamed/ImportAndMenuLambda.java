/*
 * One-argument function with two modes, fixed by whichever constructor is used. Both constructors
 * fill the same twelve fields, typed mostly as Object or State, with different captured values,
 * and kind records which layout was stored. invoke casts each field back to the type its
 * constructor stored and forwards everything to BloomeeImportDialogKt.onImportFilePicked in mode 0
 * or YouTubeSongMenuKt.songMenuGridItems in mode 1. The field names therefore describe both roles,
 * and a field's meaning depends on kind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.menu.YouTubeSongMenuKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ImportAndMenuLambda implements UnaryFunction {

    // 0: handles a picked import file, 1: builds the song menu grid
    public final int kind;

    /**
     * Holds a List in mode 1 and a MutableState in mode 0.
     */
    public final Object itemsOrState;
    public final Object selectionOrState;
    /**
     * Holds a PlayerConnection in mode 1 and a MutableIntState in mode 0.
     */
    public final Object connectionOrCounter;
    public final Object dismissOrCounter;
    public final MutableState firstState;
    /**
     * In mode 0 this State field holds a MutableIntState that invoke casts back.
     */
    public final State counterOrState;
    public final CoroutineScope scope;
    public final Context context;
    public final MusicDatabase database;
    public final Object handlerOrCounter;
    public final MutableState secondState;
    /**
     * In mode 0 this holds a MutableFloatState.
     */
    public final State progressOrState;

    /**
     * Builds mode 1; the arguments are stored in the same order as songMenuGridItems takes them.
     */
    public ImportAndMenuLambda(List list, SongMenuState songMenuState, PlayerConnection playerConnection, NullaryFunction nullaryFunction, MutableState mutableState, State state, CoroutineScope coroutineScope, Context context, MusicDatabase musicDatabase, NavController actionHandler, MutableState mutableState2, State state2) {
        this.kind = 1;
        this.itemsOrState = list;
        this.selectionOrState = songMenuState;
        this.connectionOrCounter = playerConnection;
        this.dismissOrCounter = nullaryFunction;
        this.firstState = mutableState;
        this.counterOrState = state;
        this.scope = coroutineScope;
        this.context = context;
        this.database = musicDatabase;
        this.handlerOrCounter = actionHandler;
        this.secondState = mutableState2;
        this.progressOrState = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // The arguments are passed in a different order from the field declarations, so
                // each cast must match what the mode 0 constructor stored in that field; changing
                // one side without the other breaks the cast at call time.
                return BloomeeImportDialogKt.onImportFilePicked(this.scope, this.firstState, this.secondState, this.context, this.database, (MutableIntState) this.connectionOrCounter, (MutableIntState) this.dismissOrCounter, (MutableState) this.itemsOrState, (MutableIntState) this.counterOrState, (MutableIntState) this.handlerOrCounter, (MutableFloatState) this.progressOrState, (MutableState) this.selectionOrState, uri);
            // Any kind other than 0 lands here, and only the mode 1 constructor sets a different
            // kind.
            default:
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                return YouTubeSongMenuKt.songMenuGridItems((List) this.itemsOrState, (SongMenuState) this.selectionOrState, (PlayerConnection) this.connectionOrCounter, (NullaryFunction) this.dismissOrCounter, this.firstState, this.counterOrState, this.scope, this.context, this.database, (NavController) this.handlerOrCounter, this.secondState, this.progressOrState, lazyGridScope);
        }
    }

    /**
     * Builds mode 0; four MutableIntState values, one MutableFloatState and two MutableStates go
     * into the shared Object and State fields.
     */
    public ImportAndMenuLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, MusicDatabase musicDatabase, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState3, MutableIntState mutableIntState3, MutableIntState mutableIntState4, MutableFloatState mutableFloatState, MutableState mutableState4) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.context = context;
        this.database = musicDatabase;
        this.connectionOrCounter = mutableIntState;
        this.dismissOrCounter = mutableIntState2;
        this.itemsOrState = mutableState3;
        this.counterOrState = mutableIntState3;
        this.handlerOrCounter = mutableIntState4;
        this.progressOrState = mutableFloatState;
        this.selectionOrState = mutableState4;
    }
}
