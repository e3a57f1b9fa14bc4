/*
 * Captures a queue position, a SnapshotStateList, two lists and a State so that a zero-argument
 * callback can run one of two QueueKt actions. Mode 0 runs the primary action and any other value
 * runs the secondary one, both with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.jalvedex.android.ui.player.QueueKt;

import java.util.List;

public final class QueueLambda implements NullaryFunction {
    public final int mode;
    public final int index;
    public final SnapshotStateList items;
    public final State playState;
    public final List extras;
    public final List sourceItems;

    /**
     * Mind the order: i is the index and i2, which comes last, is the mode; list becomes
     * sourceItems and list2 becomes extras.
     */
    public QueueLambda(int i, SnapshotStateList snapshotStateList, List list, List list2, State player, int i2) {
        this.mode = i2;
        this.index = i;
        this.items = snapshotStateList;
        this.sourceItems = list;
        this.extras = list2;
        this.playState = player;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return QueueKt.onQueueItemPrimaryAction(this.index, this.items, this.sourceItems, this.extras, this.playState);
            default:
                return QueueKt.onQueueItemSecondaryAction(this.index, this.items, this.sourceItems, this.extras, this.playState);
        }
    }
}
