/*
 * Captures nine values for one of three full-screen composables and, on invoke, adds the layout
 * argument, the Composer and an Integer before calling it. Kind 0 renders the local music screen
 * body inside PaddingValues, kind 1 the search sheet inside a ColumnScope, and kind 2 the main
 * activity content inside a BoxWithConstraintsScope. The constructor that runs fixes kind, and
 * invoke casts every Object field back to the type that constructor stored. In kinds 1 and 2 the
 * slots hold different things than their names suggest, so read them by position.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.constants.SearchSource;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.viewmodels.LocalMusicViewModel;

public final class ScreenContentRenderer implements ThreeArgFunction {
    public final int kind;
    /**
     * Typed Object because each kind stores a different type here, for example the view model in
     * kind 0 and the bottom-sheet state in kind 1; listState, connection, stateA and stateB vary
     * the same way.
     */
    public final Object owner;
    public final Object stateHolder;
    public final Object environment;
    public final boolean enabled;
    public final Object listState;
    public final Object connection;
    public final Object stateA;
    public final Object stateB;
    public final State stateC;

    public ScreenContentRenderer(LocalMusicViewModel owner, boolean enabled, ActivityLauncher stateHolder, Context environment, LazyListState listState, PlayerConnection connection, State stateA, State stateB, State stateC) {
        this.kind = 0;
        this.owner = owner;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.environment = environment;
        this.listState = listState;
        this.connection = connection;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Kind 1 stores the search controller in listState and two Function1 callbacks in connection
     * and stateA; enabled is the sixth parameter here.
     */
    public ScreenContentRenderer(BottomSheetState owner, SearchSource stateHolder, TextFieldValue environment, SearchBarController listState, Function1 connection, boolean enabled, Function1 stateA, MainActivity stateB, MutableState stateC) {
        this.kind = 1;
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.environment = environment;
        this.listState = listState;
        this.connection = connection;
        this.enabled = enabled;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Kind 2 keeps SharedPreferences in environment and a MutableState in every slot except owner
     * and enabled.
     */
    public ScreenContentRenderer(MainActivity owner, MutableState stateHolder, SharedPreferences environment, boolean enabled, MutableState listState, MutableState connection, MutableState stateA, MutableState stateB, MutableState stateC) {
        this.kind = 2;
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.environment = environment;
        this.enabled = enabled;
        this.listState = listState;
        this.connection = connection;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int category = this.kind;
        switch (category) {
            case 0:
                // arg1 must match the kind's scope type and arg3 must be a non-null Integer; a
                // mismatch fails at this call with ClassCastException or NullPointerException.
                return LocalMusicScreenKt.screenContent((LocalMusicViewModel) this.owner, enabled, (ActivityLauncher) this.stateHolder, (Context) this.environment, (LazyListState) this.listState, (PlayerConnection) this.connection, (State) this.stateA, (State) this.stateB, (State) this.stateC, (PaddingValues) arg1, (Composer) arg2, (int) (Integer) arg3);
            case 1:
                return MainActivity.searchSheetContent((BottomSheetState) this.owner, (SearchSource) this.stateHolder, (TextFieldValue) this.environment, (SearchBarController) this.listState, (Function1) this.connection, enabled, (Function1) this.stateA, (MainActivity) this.stateB, (MutableState) this.stateC, (ColumnScope) arg1, (Composer) arg2, (int) (Integer) arg3);
            default:
                return MainActivity.mainContent((MainActivity) this.owner, (MutableState) this.stateHolder, (SharedPreferences) this.environment, enabled, (MutableState) this.listState, (MutableState) this.connection, (MutableState) this.stateA, (MutableState) this.stateB, (MutableState) this.stateC, (BoxWithConstraintsScope) arg1, (Composer) arg2, (int) (Integer) arg3);
        }
    }
}
