/*
 * Adapts one of two queue composables to a three-argument function. The constructor captures the
 * queue list, selected items, current-item state, menu state, expanded state and selection list,
 * and invoke adds the AnimatedVisibilityScope, Composer and int supplied by the caller. caseIndex
 * 0 calls animatedQueueContent; any other value calls animatedQueueSelectionContent, both with
 * identical arguments.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.player.QueueKt;

import java.util.List;

public final class QueueItemContent implements ThreeArgFunction {
    public final int caseIndex;
    public final List queue;
    public final List selectedItems;
    public final State currentItem;
    public final MenuState menuState;
    public final MutableState expandedState;
    public final SnapshotStateList selection;

    /**
     * caseIndex comes last but is stored first; the other values are forwarded in the order
     * received.
     */
    public QueueItemContent(List queue, List selectedItems, State currentItem, MenuState menuState, MutableState expandedState, SnapshotStateList selection, int caseIndex) {
        this.caseIndex = caseIndex;
        this.queue = queue;
        this.selectedItems = selectedItems;
        this.currentItem = currentItem;
        this.menuState = menuState;
        this.expandedState = expandedState;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Arguments are cast by position, scope then Composer then Integer; a wrong type throws
        // ClassCastException and a null third argument throws NullPointerException on unboxing.
        switch (caseIndex) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg0;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return QueueKt.animatedQueueContent(queue, selectedItems, currentItem, menuState, expandedState, selection, animatedVisibilityScope, composer, intValue);
            default:
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) arg0;
                Composer composer2 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                return QueueKt.animatedQueueSelectionContent(queue, selectedItems, currentItem, menuState, expandedState, selection, animatedVisibilityScope2, composer2, intValue2);
        }
    }
}
