/*
 * Routes a no-argument invoke() to one of three static helpers chosen by kind, passing the stored
 * provider to each. Both fields are final, so an instance always dispatches the same way.
 */
package com.jalvedex.android.ui.component.liquidglass;

import unnamed.p91;

public final class ContentProviderAdapter implements p91 {
    // Selects which component's lambda body invoke() runs.
    public final int kind;
    public final p91 provider;

    public ContentProviderAdapter(int i, p91 provider) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LiquidGlassInteractiveKt$LiquidToggle$2$1.a(this.provider);
            case 1:
                return LiquidSliderKt$LiquidSlider$1$1$1.a(this.provider);
            // Every kind other than 0 or 1, including negative values, lands here rather than
            // failing, so an unexpected kind silently runs the LiquidToggleKt helper.
            default:
                return LiquidToggleKt$LiquidToggle$2$1.a(this.provider);
        }
    }
}
