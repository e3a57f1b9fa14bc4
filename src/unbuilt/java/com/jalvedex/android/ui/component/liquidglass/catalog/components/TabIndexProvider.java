/*
 * Produces a boxed int tab index from the stored source, whose type depends on kind. Kind 0 treats
 * it as a p91 and any other kind as a MutableIntState, each read through its own static helper.
 */
package com.jalvedex.android.ui.component.liquidglass.catalog.components;

import androidx.compose.runtime.MutableIntState;

import unnamed.p91;

public final class TabIndexProvider implements p91 {
    /**
     * Typed as Object so one class can hold either source. The cast in invoke() fails if the
     * source does not match kind.
     */
    public final Object source;
    // Selects which tab lambda body invoke() runs.
    public final int kind;

    public TabIndexProvider(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Integer.valueOf(LiquidBottomTabsKt$LiquidBottomTabs$2$1$1.a((p91) this.source));
            default:
                return Integer.valueOf(LiquidBottomTabsKt$LiquidBottomTabs$2$2$1.a((MutableIntState) this.source));
        }
    }
}
