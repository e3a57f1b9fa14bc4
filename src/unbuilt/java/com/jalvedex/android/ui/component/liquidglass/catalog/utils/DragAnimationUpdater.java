/*
 * Feeds its argument to one of three static helpers bound to the stored DampedDragAnimation. Kinds
 * 0 and 1 expect a PointerInputChange, and every other kind expects an Animatable. The required
 * argument type therefore follows kind and is checked only by the cast at call time.
 */
package com.jalvedex.android.ui.component.liquidglass.catalog.utils;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.input.pointer.PointerInputChange;

import unnamed.r91;

public final class DragAnimationUpdater implements r91 {
    public final DampedDragAnimation animation;
    // Selects which animation callback invoke() runs.
    public final int kind;

    public DragAnimationUpdater(DampedDragAnimation dampedDragAnimation, int i) {
        this.kind = i;
        this.animation = dampedDragAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DampedDragAnimation$modifier$1.b(this.animation, (PointerInputChange) obj);
            case 1:
                return DampedDragAnimation$modifier$1.d(this.animation, (PointerInputChange) obj);
            // Routes to the updateValue helper rather than to a modifier helper.
            default:
                return DampedDragAnimation$updateValue$1$1.a(this.animation, (Animatable) obj);
        }
    }
}
