/*
 * Shows a Material 3 slider whose thumb and track are drawn by SquigglySliderHolder. The track
 * gets a wave whose wavelength comes from dimens, in dp. One interactionSource is shared by the
 * Slider, the thumb and the track, so press and drag state reaches the custom parts. The default
 * squigglesState wraps a looping phase animation that runs from 0 to 1.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SquigglySlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float>,
    onChangeFinished: (() -> Unit)?,
    colors: SliderColors,
    dimens: SquigglesSpec,
    squigglesState: StateHolder2 = rememberSquigglesAnimator(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Value, range, colours and enabled state are passed straight through, so the custom thumb and
    // track only change how the slider looks.
    Slider(
        value = value,
        onValueChange = onValueChange,
        // steps = 0 by default
        valueRange = valueRange,
        onValueChangeFinished = onChangeFinished,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
        thumb = { SquigglySliderHolder.Thumb(interactionSource, colors, enabled = enabled, size = DpSize(4.dp, 16.dp)) },
        track = {
            SquigglySliderHolder.Track(
                interactionSource,
                it,
                colors,
                spec = dimens,
                wave = SquigglesWave(dimens.wavelength.dp),
                enabled = enabled
            )
        }
    )
}

@Composable
private fun rememberSquigglesAnimator(): StateHolder2 {
    // One phase cycle lasts four seconds, which the tween takes as 4000 milliseconds.
    val cycleDuration = 4.seconds
    val infiniteTransition = rememberInfiniteTransition("Infinite squiggles")
    // With linear easing and Restart, the phase climbs evenly from 0 to 1 and then jumps back to
    // 0, so each cycle of the wave moves at a steady rate.
    val phase = infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 1f, animationSpec =
            infiniteRepeatable(
                animation = tween(cycleDuration.inWholeMilliseconds.toInt(), easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ), label = "Squiggles"
    )
    // remember keeps the same holder across recompositions. The phase State inside it keeps
    // updating on its own.
    return remember { StateHolder2(phase) }
}
