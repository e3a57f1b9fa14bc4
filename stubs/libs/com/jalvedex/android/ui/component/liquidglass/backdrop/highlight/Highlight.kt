/* Replacement of the backdrop library's highlight (see backdrop/Backdrop.kt): a rim of the surface. */
package com.jalvedex.android.ui.component.liquidglass.backdrop.highlight

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Highlight(val width: Dp = 0.5.dp, val alpha: Float = 1f, val style: HighlightStyle = HighlightStyle.Default())

sealed interface HighlightStyle {
    val color: Color

    /** A light from [angle] (degrees) fading with [falloff]. */
    data class Default(val angle: Float = 45f, val falloff: Float = 1f, override val color: Color = Color.White.copy(alpha = 0.5f)) : HighlightStyle
}
