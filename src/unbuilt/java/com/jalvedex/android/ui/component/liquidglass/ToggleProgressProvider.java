/*
 * Reads a float from the held MutableFloatState through one of two static helpers chosen by kind,
 * and returns it boxed as a Float.
 */
package com.jalvedex.android.ui.component.liquidglass;

import androidx.compose.runtime.MutableFloatState;

import unnamed.p91;

public final class ToggleProgressProvider implements p91 {
    public final MutableFloatState state;
    // Selects which toggle's lambda body invoke() runs.
    public final int kind;

    public ToggleProgressProvider(MutableFloatState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Boxing is needed because invoke() is declared to return Object; any kind other
                // than 0 reaches the second helper.
                return Float.valueOf(LiquidGlassInteractiveKt$LiquidToggle$1$1.a(state));
            default:
                return Float.valueOf(LiquidToggleKt$LiquidToggle$1$1.a(state));
        }
    }
}
