/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an Integer: kind 0 re-enters the album screen content with two lists and four state
 * holders, and kind 1 re-enters the import dialog with a launcher, two callbacks and three mutable
 * states. The constructor that runs fixes kind, so the target never changes after creation. Fields
 * are typed Object where the two kinds store different types, and invoke casts each one back to
 * the type its kind's constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.screens.AlbumScreenKt;

import java.util.List;

public final class AlbumImportContent implements SuspendFunction2 {
    /**
     * Holds a List for kind 0 and an ActivityLauncher for kind 1; actions (List or
     * NullaryFunction) and onAction (State or NullaryFunction) split the same way.
     */
    public final Object items;
    public final Object actions;
    public final MutableState state;
    public final Object onAction;
    public final State stateA;
    public final State stateB;
    public final int kind;
    public final boolean flag;

    public AlbumImportContent(boolean flag, ActivityLauncher items, NullaryFunction actions, NullaryFunction onAction, MutableState state, MutableState stateA, MutableState stateB) {
        this.kind = 1;
        this.flag = flag;
        this.items = items;
        this.actions = actions;
        this.onAction = onAction;
        this.state = state;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    public AlbumImportContent(boolean flag, List items, List actions, MutableState state, State onAction, State stateA, State stateB) {
        this.kind = 0;
        this.flag = flag;
        this.items = items;
        this.actions = actions;
        this.state = state;
        this.onAction = onAction;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        switch (this.kind) {
            case 0:
                List itemList = (List) this.items;
                List actionList = (List) this.actions;
                State state = (State) this.onAction;
                return AlbumScreenKt.recomposeAlbumContent(
                        this.flag, itemList, actionList, this.state, state, this.stateA, this.stateB, (Composer) composer, ((Integer) version).intValue());
            default:
                ActivityLauncher activityLauncher = (ActivityLauncher) this.items;
                NullaryFunction actionsFn = (NullaryFunction) this.actions;
                NullaryFunction onActionFn = (NullaryFunction) this.onAction;
                Composer composerValue = (Composer) composer;
                int intValue = ((Integer) version).intValue();
                return BloomeeImportDialogKt.recomposeImportDialog(this.flag, activityLauncher, actionsFn, onActionFn, this.state, this.stateA, this.stateB, composerValue, intValue);
        }
    }
}
