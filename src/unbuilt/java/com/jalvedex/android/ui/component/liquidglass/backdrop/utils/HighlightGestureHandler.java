/*
 * Passes each PointerInputChange it receives, along with the stored InteractiveHighlight, to one
 * of two static gesture helpers selected by kind, and returns the helper's result.
 */
package com.jalvedex.android.ui.component.liquidglass.backdrop.utils;

import androidx.compose.ui.input.pointer.PointerInputChange;

import unnamed.r91;

public final class HighlightGestureHandler implements r91 {
    public final InteractiveHighlight highlight;
    // Selects which gesture callback invoke() runs.
    public final int kind;

    public HighlightGestureHandler(InteractiveHighlight interactiveHighlight, int i) {
        this.kind = i;
        this.highlight = interactiveHighlight;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return InteractiveHighlight$gestureModifier$1.b(this.highlight, (PointerInputChange) obj);
            // Any kind other than 0 reaches helper d, and an argument that is not a
            // PointerInputChange throws ClassCastException.
            default:
                return InteractiveHighlight$gestureModifier$1.d(this.highlight, (PointerInputChange) obj);
        }
    }
}
