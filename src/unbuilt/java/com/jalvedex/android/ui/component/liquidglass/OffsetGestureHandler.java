/*
 * Forwards an Offset argument, together with the stored onOffset callback and value provider, to
 * one of two static helpers picked by kind, and returns whatever that helper returns.
 */
package com.jalvedex.android.ui.component.liquidglass;

import androidx.compose.ui.geometry.Offset;

import unnamed.p91;
import unnamed.r91;

public final class OffsetGestureHandler implements r91 {
    public final r91 onOffset;
    public final p91 valueProvider;
    // Selects which toggle's lambda body invoke() runs.
    public final int kind;

    public OffsetGestureHandler(r91 onOffset, p91 valueProvider, int i) {
        this.kind = i;
        this.onOffset = onOffset;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                p91 interactiveProvider = this.valueProvider;
                return LiquidGlassInteractiveKt$LiquidToggle$3$3$1.a(this.onOffset, interactiveProvider, (Offset) obj);
            // Every kind other than 0, including negatives, takes this branch.
            default:
                p91 toggleProvider = this.valueProvider;
                return LiquidToggleKt$LiquidToggle$3$1$1.a(this.onOffset, toggleProvider, (Offset) obj);
        }
    }
}
