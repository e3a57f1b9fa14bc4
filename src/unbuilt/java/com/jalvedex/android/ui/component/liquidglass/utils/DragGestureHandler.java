/*
 * Dispatches its argument to a static helper bound to the stored DampedDragAnimation. Kind 0 uses
 * modifier helper c and kind 1 uses helper a, both with a PointerInputChange. Any other kind
 * passes an Animatable to the updateValue helper.
 */
package com.jalvedex.android.ui.component.liquidglass.utils;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.input.pointer.PointerInputChange;

import unnamed.r91;

public final class DragGestureHandler implements r91 {
    public final DampedDragAnimation animation;
    // Selects which animation callback invoke() runs.
    public final int kind;

    public DragGestureHandler(DampedDragAnimation dampedDragAnimation, int i) {
        this.kind = i;
        this.animation = dampedDragAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DampedDragAnimation$modifier$1.c(this.animation, (PointerInputChange) obj);
            case 1:
                return DampedDragAnimation$modifier$1.a(this.animation, (PointerInputChange) obj);
            default:
                return DampedDragAnimation$updateValue$1$1.a(this.animation, (Animatable) obj);
        }
    }
}
