package com.jalvedex.android.ui.component.liquidglass.backdrop

import android.graphics.RenderEffect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Interface to hold data that's being used by [Backdrop] [effects]. */
interface BackdropEffectScope : Density, RuntimeShaderCache {
  /**
   * Effect made from this scope's data, or null when there is none.
   */
  var renderEffect: RenderEffect?

  var padding: Float

  val layoutDirection: LayoutDirection

  val shape: Shape

  val size: Size
}
