/*
 * Runs a no-argument action on the stored DampedDragAnimation. Kind 0 calls modifier helper d, and
 * every other kind calls release helper a, returning its result.
 */
package com.jalvedex.android.ui.component.liquidglass.utils;

import unnamed.p91;

public final class DragReleaseAction implements p91 {
    public final DampedDragAnimation animation;
    // Selects which animation callback invoke() runs.
    public final int kind;

    public DragReleaseAction(DampedDragAnimation dampedDragAnimation, int i) {
        this.kind = i;
        this.animation = dampedDragAnimation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DampedDragAnimation$modifier$1.d(this.animation);
            // Negative and larger kinds also fall here.
            default:
                return DampedDragAnimation$release$1.a(this.animation);
        }
    }
}
