/*
 * Packs one captured object and an int index into a single-argument invoke, then picks the target
 * call by $id. The caller fixes $id at construction. invoke casts $this_ and its argument to the
 * types that branch expects and passes $index along with them, so an object or argument of the
 * wrong type for the chosen $id fails with ClassCastException at call time. Any $id other than 0
 * through 6 falls through to the SnapshotStateList branch.
 */
package unnamed;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.graphics.vector.PropertyValuesHolderColor;
import androidx.compose.animation.graphics.vector.PropertyValuesHolderFloat;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.jalvedex.android.ui.component.ChangelogButtonKt;

import io.ktor.http.cio.HttpHeadersMap;
import io.ktor.websocket.RawWebSocketCommonKt;

import java.util.Collection;
import java.util.List;

public final class CaptureFunction implements r91 {
    public final int $id;
    public final int $index;
    public final Object $this_;

    /**
     * Index comes first in this constructor. Both constructors store the same three fields and
     * differ only in parameter order.
     */
    public CaptureFunction(int index, Object obj, int id) {
        this.$id = id;
        this.$this_ = obj;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return ChangelogButtonKt.changelogEntryContent((r91) this.$this_, this.$index, (gg2) obj);
            case 1:
                // The argument must be an Integer. It is unboxed, so a null argument throws
                // NullPointerException.
                return HttpHeadersMap.a((HttpHeadersMap) this.$this_, this.$index, ((Integer) obj).intValue());
            case 2:
                return LazyGridState.b((LazyGridState) this.$this_, this.$index, (NestedPrefetchScope) obj);
            case 3:
                return LazyListState.d((LazyListState) this.$this_, this.$index, (NestedPrefetchScope) obj);
            case 4:
                return PropertyValuesHolderColor.a(this.$index, (PropertyValuesHolderColor) this.$this_, (KeyframesSpec.KeyframesSpecConfig) obj);
            case 5:
                return PropertyValuesHolderFloat.a(this.$index, (PropertyValuesHolderFloat) this.$this_, (KeyframesSpec.KeyframesSpecConfig) obj);
            case 6:
                return RawWebSocketCommonKt.a(this.$index, (p34) this.$this_, (byte[]) obj);
            default:
                return SnapshotStateList.a(this.$index, (Collection) this.$this_, (List) obj);
        }
    }

    /**
     * Same fields as the first constructor with object and index swapped, so new
     * CaptureFunction(list, 3, 7) and new CaptureFunction(3, list, 7) build equal instances, both
     * reaching the SnapshotStateList branch.
     */
    public CaptureFunction(Object obj, int index, int id) {
        this.$id = id;
        this.$this_ = obj;
        this.$index = index;
    }
}
