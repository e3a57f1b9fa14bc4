/*
 * Replacement of the liquid-glass backdrop library (Kyant's "backdrop", vendored by the app under
 * liquidglass.backdrop; no registry serves it), called members only. drawBackdrop applies the
 * layer transform, clips to the shape and draws the surface and the highlight's rim; the effects
 * (lens refraction, vibrancy) need RuntimeShaders and are evaluated but draw nothing here.
 */
package com.jalvedex.android.ui.component.liquidglass.backdrop

import android.graphics.RenderEffect
import android.graphics.RuntimeShader
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.composed
import com.jalvedex.android.ui.component.liquidglass.backdrop.highlight.Highlight

/** What a glass surface shows behind it. */
interface Backdrop

/** Shaders the effects compile once per scope. */
interface RuntimeShaderCache {
    fun obtainRuntimeShader(key: String, string: String): RuntimeShader
}

fun Modifier.drawBackdrop(
    backdrop: Backdrop,
    shape: () -> Shape,
    effects: BackdropEffectScope.() -> Unit,
    highlight: (() -> Highlight?)? = null,
    onDrawSurface: (DrawScope.() -> Unit)? = null,
    onDrawFront: (DrawScope.() -> Unit)? = null,
    layerBlock: (GraphicsLayerScope.() -> Unit)? = null,
): Modifier = composed {
    val density = LocalDensity.current
    // The backdrop argument is never drawn and the scope's renderEffect is never applied, unlike
    // the library, which draws the backdrop behind the surface through those effects.
    this
        .graphicsLayer { layerBlock?.invoke(this) }
        .clip(shape())
        .drawWithContent {
            val scope = object : BackdropEffectScope, Density by density {
                private val shaders = HashMap<String, RuntimeShader>()
                override var renderEffect: RenderEffect? = null
                override var padding = 0f
                override val layoutDirection = this@drawWithContent.layoutDirection
                override val shape = shape()
                override val size: Size = this@drawWithContent.size
                override fun obtainRuntimeShader(key: String, string: String) = shaders.getOrPut(key) { RuntimeShader(string) }
            }
            scope.effects()
            onDrawSurface?.invoke(this)
            drawContent()
            onDrawFront?.invoke(this)
            // The rim is a plain stroke in the style's colour; the library shades it from the
            // style's angle and falloff.
            highlight?.invoke()?.let { rim ->
                drawOutline(shape().createOutline(size, layoutDirection, this), rim.style.color, alpha = rim.alpha, style = Stroke(rim.width.toPx()))
            }
        }
}
