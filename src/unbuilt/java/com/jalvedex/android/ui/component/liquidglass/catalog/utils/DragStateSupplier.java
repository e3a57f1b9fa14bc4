/*
 * Runs a no-argument callback on the stored target, whose class depends on kind. The target is
 * cast when invoke() runs: to a DampedDragAnimation for kinds 0 and 1, and to an
 * InteractiveHighlight for every other kind.
 */
package com.jalvedex.android.ui.component.liquidglass.catalog.utils;

import unnamed.p91;

public final class DragStateSupplier implements p91 {
    // Selects which callback invoke() runs.
    public final int kind;
    /**
     * Typed as Object so a single class can carry either target. Constructing with a target that
     * does not match kind fails only on invoke().
     */
    public final Object target;

    public DragStateSupplier(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DampedDragAnimation$modifier$1.c((DampedDragAnimation) this.target);
            case 1:
                return DampedDragAnimation$release$1.a((DampedDragAnimation) this.target);
            default:
                return InteractiveHighlight$gestureModifier$1.c((InteractiveHighlight) this.target);
        }
    }
}
