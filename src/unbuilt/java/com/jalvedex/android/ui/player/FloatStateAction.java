/*
 * Adapts a float callback to one of three static handlers. Each handler gets the captured
 * MutableState and the incoming value, unboxed from a Float. The kind set at construction picks
 * the handler, and invoke switches on it each call.
 */
package com.jalvedex.android.ui.player;

import androidx.compose.runtime.MutableState;

import unnamed.Function1;

public final class FloatStateAction implements Function1 {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    public final MutableState mutableState;

    public FloatStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Unboxing runs before the switch, so for every kind a null argument throws
        // NullPointerException and a non-Float throws ClassCastException.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                return PlayerKt$BottomSheetPlayer$25$1$4$controlsContent$1.a(this.mutableState, floatValue);
            case 1:
                return PlayerKt$BottomSheetPlayer$25$1$4$controlsContent$1.d(this.mutableState, floatValue);
            // Any kind other than 0 or 1, negatives included, reaches this branch.
            default:
                return PlayerKt$BottomSheetPlayer$25$1$4$controlsContent$1.c(this.mutableState, floatValue);
        }
    }
}
