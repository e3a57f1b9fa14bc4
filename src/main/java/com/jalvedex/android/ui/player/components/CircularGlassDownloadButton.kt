/*
 * Draws a circular liquid-glass button around the download icon, with one InteractiveHighlight's
 * press progress and drag offset driving every visual effect. The Box renders the backdrop with
 * vibrancy and lens refraction, a highlight angled by the UI sensor, a white press overlay, and a
 * layer that translates and stretches; the inner DownloadButton shrinks as the press deepens. Taps
 * go through a shared interaction source to onClick, or through combinedClickable when a
 * long-click handler is given. The private helpers are passed as lambdas, so they read highlight
 * state whenever the draw or layer blocks run, not once at composition.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.jalvedex.android.ui.player.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastCoerceAtMost
import androidx.compose.ui.util.lerp
import androidx.media3.exoplayer.offline.Download
import com.jalvedex.android.ui.component.DownloadButton
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope
import com.jalvedex.android.ui.component.liquidglass.backdrop.drawBackdrop
import com.jalvedex.android.ui.component.liquidglass.backdrop.backdrops.rememberLayerBackdrop
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.lens
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.vibrancy
import com.jalvedex.android.ui.component.liquidglass.backdrop.highlight.Highlight
import com.jalvedex.android.ui.component.liquidglass.backdrop.highlight.HighlightStyle
import com.jalvedex.android.ui.component.liquidglass.backdrop.utils.InteractiveHighlight
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.UISensor
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.rememberUISensor
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tanh

@Composable
fun CircularGlassDownloadButton(
    download: Download?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    size: Dp = 56.dp,
    iconSize: Dp = 24.dp,
    color: Color = Color.White,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    // Keyed on scope so the same highlight instance is shared by all effect lambdas, the scale
    // layer and the gesture modifiers until the coroutine scope changes.
    val highlight = remember(scope) { InteractiveHighlight(scope) }
    val sensor = rememberUISensor()
    val backdrop = rememberLayerBackdrop()

    // Each drawBackdrop lambda is remembered against the objects it captures, so the same lambda
    // instances are passed across recompositions while highlight and sensor stay the same.
    Box(
        modifier = modifier
            .size(size)
            .drawBackdrop(
                backdrop = backdrop,
                shape = remember { { CircleShape } },
                effects = remember(highlight) { { liquidGlassEffect(highlight) } },
                highlight = remember(sensor, highlight) { { createHighlight(sensor, highlight) } },
                onDrawFront = remember(highlight) { { drawPressOverlay(highlight) } },
                layerBlock = remember(highlight) { { applyPressDisplacement(highlight) } },
            )
            .then(
                if (onLongClick != null) {
                    // Indication is null here and below because press feedback comes from the
                    // highlight-driven overlay, lens and scaling rather than a ripple.
                    Modifier.combinedClickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onLongClick = onLongClick,
                        onClick = onClick
                    )
                } else {
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick
                    )
                }
            )
            .then(highlight.modifier)
            .then(highlight.gestureModifier),
        contentAlignment = Alignment.Center
    ) {
        // The inner callbacks are empty, so the button's actions come from the outer onClick and
        // onLongClick.
        DownloadButton(
            download = download,
            onDownload = {}, // Handled by parent
            onOpenDownloads = {},
            modifier = Modifier
                .size(iconSize)
                .graphicsLayer(remember<GraphicsLayerScope.() -> Unit>(highlight) { { applyPressScale(highlight) } }),
            iconSize = iconSize,
            tint = color
        )
    }
}

private fun DrawScope.drawPressOverlay(highlight: InteractiveHighlight) {
    // Alpha goes from 0.12 at rest to 0.20 fully pressed; a progress of 0.5 gives 0.16.
    drawRect(Color.White.copy(alpha = lerp(0.12f, 0.20f, highlight.pressProgress)))
}

private fun BackdropEffectScope.liquidGlassEffect(highlight: InteractiveHighlight) {
    vibrancy()
    val p = highlight.pressProgress
    // At p = 0.5 the refraction height is 40 dp and the amount 80 dp, converted to pixels with the
    // layer's density.
    lens(
        refractionHeight = lerp(35f, 45f, p).dp.toPx(),
        refractionAmount = lerp(70f, 90f, p).dp.toPx(),
        depthEffect = true,
        chromaticAberration = true,
    )
}

/**
 * Falloff drops from 2.0 to 1.5 as the press deepens.
 */
private fun createHighlight(sensor: UISensor, highlight: InteractiveHighlight): Highlight {
    return Highlight(
        style = HighlightStyle.Default(
            angle = sensor.gravityAngle,
            falloff = lerp(2.0f, 1.5f, highlight.pressProgress)
        )
    )
}

private fun GraphicsLayerScope.applyPressScale(highlight: InteractiveHighlight) {
    val press = highlight.pressProgress
    // A half press gives 0.975.
    val scale = lerp(1.0f, 0.95f, press)
    scaleX = scale
    scaleY = scale
}

// Follows the drag offset with a damped translation and stretches along the drag direction.
private fun GraphicsLayerScope.applyPressDisplacement(highlight: InteractiveHighlight) {
    val width = size.width
    val height = size.height

    val press = highlight.pressProgress
    // For a 56 dp layer this is 14/56 = 0.25, so a full press scales both axes to 1.25 before any
    // drag stretch.
    val maxDragScale = 14f.dp.toPx() / size.height
    val dragProgress = lerp(1f, 1f + maxDragScale, press)
    // This local Float shadows the scope's size property, which is why later lines use this.size.
    val size = size.minDimension
    val maxLimit = size

    // tanh bounds the shift to less than one min dimension and damps it; a drag equal to that
    // dimension gives tanh(0.15) ≈ 0.149 of it.
    translationX = maxLimit * tanh(0.15f * highlight.offset.x / size)
    translationY = maxLimit * tanh(0.15f * highlight.offset.y / size)

    val dragWidth = 14f.dp.toPx() / height
    val dragHeight = 14f.dp.toPx() / height
    // Angle of the drag vector, used to split the stretch between the axes.
    val offsetAngle = atan2(highlight.offset.y, highlight.offset.x)

    // On a square 56 dp layer, a purely horizontal 28 dp drag adds 1 × 28/56 × 0.25 = 0.125 to
    // scaleX and nothing to scaleY, because offset.y is zero; the aspect-ratio factor is capped at
    // 1.
    scaleX = dragProgress + abs(
        cos(offsetAngle) * highlight.offset.x / this.size.maxDimension
    ) * dragWidth * (width / height).fastCoerceAtMost(1f)

    scaleY = dragProgress + abs(
        sin(offsetAngle) * highlight.offset.y / this.size.maxDimension
    ) * dragHeight * (height / width).fastCoerceAtMost(1f)
}
