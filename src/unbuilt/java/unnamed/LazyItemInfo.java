/*
 * Adapts a Compose lazy-list item to a handle that reports its offset and size as packed two-axis
 * values. The item's single scalar goes on the axis that matches the list orientation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSizeKt;

public final class LazyItemInfo implements LazyItemHandle {
    public final LazyListItemInfo itemInfo;
    public final Orientation orientation;

    public LazyItemInfo(LazyListItemInfo lazyListItemInfo, Orientation orientation) {
        this.itemInfo = lazyListItemInfo;
        this.orientation = orientation;
    }

    public final long getOffset() {
        IntOffset.Companion companion = IntOffset.Companion;
        int offset = this.itemInfo.getOffset();
        return OrientationOffsets.offsetAlong(companion, this.orientation, offset);
    }

    public final long getSize() {
        int size = this.itemInfo.getSize();
        // A vertical item of size 120 gives IntSize(0, 120), and a horizontal one gives
        // IntSize(120, 0). The default branch covers only values other than those two.
        switch (this.orientation) {
            case Vertical:
                return IntSizeKt.IntSize(0, size);
            case Horizontal:
                return IntSizeKt.IntSize(size, 0);
            default:
                KotlinErrors.noWhenBranchMatched();
                return 0L;
        }
    }
}
