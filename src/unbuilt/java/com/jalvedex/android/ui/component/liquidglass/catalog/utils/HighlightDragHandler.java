/*
 * Sends each PointerInputChange, together with the stored InteractiveHighlight, to helper b for
 * kind 0 and to helper a for any other kind, returning what the helper gives back.
 */
package com.jalvedex.android.ui.component.liquidglass.catalog.utils;

import androidx.compose.ui.input.pointer.PointerInputChange;

import unnamed.r91;

public final class HighlightDragHandler implements r91 {
    public final InteractiveHighlight highlight;
    // Selects which gesture callback invoke() runs.
    public final int kind;

    public HighlightDragHandler(InteractiveHighlight interactiveHighlight, int i) {
        this.kind = i;
        this.highlight = interactiveHighlight;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return InteractiveHighlight$gestureModifier$1.b(this.highlight, (PointerInputChange) obj);
            default:
                return InteractiveHighlight$gestureModifier$1.a(this.highlight, (PointerInputChange) obj);
        }
    }
}
