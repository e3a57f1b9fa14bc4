/*
 * A three-argument composable lambda that renders the selection action row for one of two screens.
 * Mode 0 calls the cache playlist screen's selectionActions and any other mode calls the history
 * screen's. Both receive the captured list, menu state and two mutable states in the same order,
 * followed by the row scope, composer and the unboxed third argument.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;

public final class RowScopeLambda implements ThreeArgFunction {
    public final int mode;
    public final MenuState menuState;
    public final SnapshotStateList items;
    public final MutableState dialogState;
    public final MutableState selectionState;

    /**
     * The mode comes last here but is stored first; the two MutableState parameters are kept in
     * the order given.
     */
    public RowScopeLambda(SnapshotStateList snapshotStateList, MenuState menuState, MutableState mutableState, MutableState mutableState2, int i2) {
        this.mode = i2;
        this.items = snapshotStateList;
        this.menuState = menuState;
        this.dialogState = mutableState;
        this.selectionState = mutableState2;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument must be a non-null Integer; unboxing a null throws
                // NullPointerException.
                int intValue = ((Integer) obj3).intValue();
                return CachePlaylistScreenKt.selectionActions(this.items, this.menuState, this.dialogState, this.selectionState, rowScope, composer, intValue);
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return HistoryScreenKt.selectionActions(this.items, this.menuState, this.dialogState, this.selectionState, rowScope2, composer2, intValue2);
        }
    }
}
