/*
 * Replacement of Compose UI 1.8's GraphicsLayerScope.blendMode, which the served Compose 1.7.6
 * lacks (the liquid-glass header sets it): here a layer keeps normal (SrcOver) blending.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The set value is ignored and SrcOver is always read back, unlike Compose, which applies the
 * mode.
 */
var GraphicsLayerScope.blendMode: BlendMode
    get() = BlendMode.SrcOver
    set(@Suppress("UNUSED_PARAMETER") value) {}
