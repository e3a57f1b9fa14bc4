/*
 * Forwards a drag callback, made of a PointerInputChange and a Float amount, to one of two static
 * handlers together with the captured MutableFloatState.
 */
package com.jalvedex.android.ui.player.layouts;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import unnamed.SuspendFunction2;

public final class VolumeDragHandler implements SuspendFunction2 {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    public final MutableFloatState mutableFloatState;

    public VolumeDragHandler(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.mutableFloatState = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        // Both arguments are cast and unboxed before the switch, so a wrong type or a null amount
        // throws whatever kind is set.
        float floatValue = ((Float) obj2).floatValue();
        switch (i) {
            case 0:
                return BloomePlayerLayoutKt$CoverImageWithVolumeControl$1$1.b(this.mutableFloatState, pointerInputChange, floatValue);
            // Every kind other than 0 takes this branch.
            default:
                return MussiflyPremiumPlayerLayoutKt$MussiflyPremiumPlayerLayout$4$1.b(this.mutableFloatState, pointerInputChange, floatValue);
        }
    }
}
