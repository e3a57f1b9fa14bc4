/*
 * Draws a circular glass-style button whose refraction, highlight, surface tint and layer
 * transform are all interpolated from the press progress and drag offset of one
 * InteractiveHighlight. CircularGlassIconButton delegates to CircularGlassButton and passes an
 * Icon that shrinks with the content scale the button supplies. Taps reach the caller through
 * clickable or combinedClickable with no indication. Press and drag feedback come only from the
 * highlight's own modifiers, chained after the click handling.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.jalvedex.android.ui.player.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import com.jalvedex.android.ui.component.liquidglass.backdrop.drawBackdrop
import com.jalvedex.android.ui.component.liquidglass.backdrop.backdrops.rememberLayerBackdrop
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.lens
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.vibrancy
import com.jalvedex.android.ui.component.liquidglass.backdrop.highlight.Highlight
import com.jalvedex.android.ui.component.liquidglass.backdrop.highlight.HighlightStyle
import com.jalvedex.android.ui.component.liquidglass.backdrop.utils.InteractiveHighlight
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.rememberUISensor

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tanh

@Composable
fun CircularGlassIconButton(
    painter: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    iconSize: Dp = 24.dp,
    buttonSize: Dp = 56.dp,
    tint: Color = Color.White,
) {
    // The lambda's scale runs from 1 at rest to 0.95 at full press, and graphicsLayer applies it
    // to the icon without changing its layout size.
    CircularGlassButton(onClick = onClick, modifier = modifier, onLongClick = onLongClick, buttonSize = buttonSize) { scale ->
        Icon(painter = painter, contentDescription = contentDescription, modifier = Modifier.size(iconSize).graphicsLayer { scaleX = scale; scaleY = scale }, tint = tint)
    }
}

/**
 * Hands content the press-dependent scale so any child can shrink in step with the glass surface.
 */
@Composable
fun CircularGlassButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    buttonSize: Dp = 56.dp,
    content: @Composable BoxScope.(scale: Float) -> Unit,
) {
    // Remembered so the click modifier keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    // Keyed on scope, so a new coroutine scope produces a new highlight. Its pressProgress and
    // offset are read inside the draw and layer lambdas below.
    val interactiveHighlight = remember(scope) { InteractiveHighlight(scope) }
    // The sensor's gravityAngle sets the direction of the specular highlight.
    val sensor = rememberUISensor()
    val backdrop = rememberLayerBackdrop()

    // Every effect interpolates on p. Refraction height goes from 35dp at p = 0 to 45dp at p = 1,
    // and the white surface alpha from 0.12 to 0.20. For a 56dp button at full press, scale is 1 +
    // 14/56 = 1.25. tanh keeps the translation below minDimension: an offset equal to minDimension
    // moves it only about 0.149 of that. The aspect factor caps the extra stretch on the shorter
    // side.
    val surfaceModifier = modifier
        .size(buttonSize)
        .drawBackdrop(
            backdrop = backdrop,
            shape = { CircleShape },
            effects = {
                vibrancy()
                val p = interactiveHighlight.pressProgress
                lens(refractionHeight = lerp(35f, 45f, p).dp.toPx(), refractionAmount = lerp(70f, 90f, p).dp.toPx(), depthEffect = true, chromaticAberration = true)
            },
            highlight = {
                val p = interactiveHighlight.pressProgress
                Highlight(style = HighlightStyle.Default(angle = sensor.gravityAngle, falloff = lerp(2f, 1.5f, p)))
            },
            onDrawSurface = { val p = interactiveHighlight.pressProgress; drawRect(Color.White.copy(alpha = lerp(0.12f, 0.20f, p))) },
            layerBlock = {
                // Grows on press and stretches/shifts the surface toward the drag offset
                val w = size.width; val h = size.height; val p = interactiveHighlight.pressProgress
                val scale = lerp(1f, 1f + 14f.dp.toPx() / h, p)
                val maxOff = size.minDimension
                val offset = interactiveHighlight.offset
                translationX = maxOff * tanh(0.15f * offset.x / maxOff); translationY = maxOff * tanh(0.15f * offset.y / maxOff)
                val maxDrag = 14f.dp.toPx()
                val angle = atan2(offset.y, offset.x)
                scaleX = scale + maxDrag / h * abs(offset.x * cos(angle) / size.maxDimension) * (if (w / h > 1f) 1f else (w / h))
                scaleY = scale + maxDrag / h * abs(offset.y * sin(angle) / size.maxDimension) * (if (h / w > 1f) 1f else (h / w))
            },
        )

    // combinedClickable is used only when a long-click handler exists. Otherwise plain clickable
    // handles taps.
    val gestureModifier = if (onLongClick != null) {
        Modifier.combinedClickable(interactionSource = interactionSource, indication = null, onClick = onClick, onLongClick = onLongClick)
    } else {
        Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    }

    // The surface modifier comes first, so its size and backdrop apply before the click and
    // highlight gesture modifiers.
    Box(modifier = surfaceModifier.then(gestureModifier).then(interactiveHighlight.modifier).then(interactiveHighlight.gestureModifier), contentAlignment = Alignment.Center) {
        // At p = 0.5 the content scale is 0.975.
        content(lerp(1f, 0.95f, interactiveHighlight.pressProgress))
    }
}
