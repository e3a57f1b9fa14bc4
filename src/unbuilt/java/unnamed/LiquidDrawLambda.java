/*
 * Draw callback that passes a DrawScope and two stored long values to one of three drawing
 * functions. The first constructor always sets kind 2, which draws the seek bar using a Callback
 * target. The second constructor takes its kind as an argument: 0 draws interactive glass and 1
 * draws the toggle, both from a DampedDragAnimation target. That kind must be 0 or 1, since any
 * other value makes invoke cast the animation to Callback.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.jalvedex.android.ui.component.BigSeekBarKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;

public final class LiquidDrawLambda implements ConfigBlock {
    public final int kind;
    /**
     * A DampedDragAnimation or a Callback depending on kind; invoke casts it to match.
     */
    public final Object target;
    /**
     * Passed through untouched along with second; the drawing function called determines what they
     * mean.
     */
    public final long first;
    public final long second;

    public LiquidDrawLambda(final long first, final long second, final Callback target) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    public LiquidDrawLambda(final DampedDragAnimation target, final long first, final long second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final DampedDragAnimation animation = (DampedDragAnimation)this.target;
                final DrawScope drawScope = (DrawScope)o;
                return LiquidGlassInteractiveKt.drawInteractiveGlass(animation, this.first, this.second, drawScope);
            }
            case 1: {
                final DampedDragAnimation animation2 = (DampedDragAnimation)this.target;
                final DrawScope drawScope2 = (DrawScope)o;
                return LiquidToggleKt.drawToggle(animation2, this.first, this.second, drawScope2);
            }
            default: {
                final Callback callback = (Callback)this.target;
                final DrawScope drawScope3 = (DrawScope)o;
                return BigSeekBarKt.drawSeekBar(this.first, this.second, callback, drawScope3);
            }
        }
    }
}
