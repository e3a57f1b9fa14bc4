/*
 * Drag callback that captures a drag-state block, a content callback, an enabled state and a float
 * offset state. When invoked with a DampedDragAnimation, it hands all five to a handleDrag helper
 * and returns that helper's result. Type 0 targets the interactive liquid-glass helper, and every
 * other type targets the toggle helper.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;

public final class LiquidDragLambda implements ConfigBlock {
    public final int type;
    public final ConfigBlock dragState;
    public final Callback content;
    public final MutableState enabled;
    public final MutableFloatState offset;

    public LiquidDragLambda(ConfigBlock dragState, Callback content, MutableState enabledState, MutableFloatState offsetState, int type) {
        this.type = type;
        this.dragState = dragState;
        this.content = content;
        this.enabled = enabledState;
        this.offset = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                MutableFloatState offset = this.offset;
                DampedDragAnimation animation = (DampedDragAnimation) obj;
                return LiquidGlassInteractiveKt.handleDrag(this.dragState, this.content, this.enabled, offset, animation);
            default:
                MutableFloatState offset2 = this.offset;
                DampedDragAnimation animation2 = (DampedDragAnimation) obj;
                return LiquidToggleKt.handleDrag(this.dragState, this.content, this.enabled, offset2, animation2);
        }
    }

}
