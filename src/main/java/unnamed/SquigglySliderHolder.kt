/*
 * Draws a Material 3 slider's thumb and a track whose filled part is a wavy line. Thumb paints a
 * fixed-size coloured box, with an unbounded ripple and hover feedback driven by the shared
 * interaction source. Track reads the same source to flatten its wave during a drag. It turns the
 * slider value into a fraction of the width, then draws a straight inactive line to the right of
 * that point and the clipped wave to the left of it. Colours switch to the disabled set whenever
 * enabled is false.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object SquigglySliderHolder {
    @Composable
    fun Thumb(
        source: MutableInteractionSource,
        colors: androidx.compose.material3.SliderColors,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        size: DpSize,
        shape: Shape = RoundedCornerShape(4.dp)
    ) {
        // The 20dp minimum keeps the laid-out thumb at least that big each way even when size is
        // smaller, and the visible box stays centred in it.
        Box(
            modifier = modifier.sizeIn(
                minWidth = 20.dp,
                minHeight = 20.dp
            ),
            contentAlignment = Alignment.Center
        ) {
            Spacer(
                modifier = Modifier
                    .size(size)
                    .indication(
                        source,
                        ripple(
                            bounded = false,
                            radius = 4.dp + maxOf(size.width, size.height)
                        )
                    )
                    .hoverable(source)
                    .background(
                        if (enabled) colors.thumbColor else colors.disabledThumbColor, shape
                    )
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Track(
        source: MutableInteractionSource,
        state: androidx.compose.material3.SliderState,
        colors: androidx.compose.material3.SliderColors,
        modifier: Modifier = Modifier,
        spec: SquigglesSpec,
        wave: SquigglesWave,
        enabled: Boolean,
    ) {
        val amplitude = spec.amplitude.dp
        // Leaves room for the stroke plus a peak of amplitude on each side of the centre line; a
        // stroke of 4 and an amplitude of 3 give 14dp.
        val totalHeight = (spec.strokeWidth.dp + amplitude) * 2
        val inact = if (enabled) colors.inactiveTrackColor else colors.disabledInactiveTrackColor
        val act = if (enabled) colors.activeTrackColor else colors.disabledActiveTrackColor
        // The squiggles flatten out while the thumb is being dragged
        val amp = animateDpAsState(
            targetValue = if (source.collectIsDraggedAsState().value) 0.dp else amplitude,
            animationSpec = spring(stiffness = 200f), label = "Squiggles amplitude"
        )
        // state.value and amp.value are read inside the cache block, so a value change or an
        // animation frame rebuilds the path.
        Spacer(modifier = modifier.fillMaxWidth().height(totalHeight).drawWithCache {
            val thick = spec.strokeWidth.dp.toPx()
            val h = amp.value.toPx()
            val waveLengthPx = wave.waveLength.toPx()
            val range = state.valueRange
            val span = range.endInclusive - range.start
            // For a range of 0..10 and a value of 2.5 this gives 0.25, and an empty or reversed
            // range gives 0, so nothing is active.
            val fraction = if (span > 0f) ((state.value - range.start) / span).coerceIn(0f, 1f) else 0f
            val activeEnd = this.size.width * fraction
            val centerY = this.size.height / 2f

            val squiggles = Path().apply {
                moveTo(0f, centerY)
                // A zero amplitude or a non-positive wave length draws a flat line instead, which
                // also keeps the loop below from never advancing.
                if (h == 0f || waveLengthPx <= 0f) {
                    lineTo(activeEnd, centerY)
                } else {
                    val halfWave = waveLengthPx / 2f
                    var x = 0f
                    // Starting at -1 makes the first hump rise, since y grows downwards.
                    var direction = -1f
                    // Alternating half waves until the active part of the track is covered
                    while (x < activeEnd) {
                        // A quadratic curve peaks at half its control offset, so 2h gives peaks of
                        // h; a 20px wave puts the control 5px across and ends each half wave 10px
                        // on.
                        relativeQuadraticBezierTo(halfWave / 2f, direction * h * 2f, halfWave, 0f)
                        x += halfWave
                        direction = -direction
                    }
                }
            }

            onDrawBehind {
                drawLine(
                    inact,
                    Offset(activeEnd, centerY),
                    Offset(size.width, centerY),
                    thick,
                    StrokeCap.Round
                )
                // The loop can overshoot activeEnd by up to one half wave, and this clip hides
                // that overshoot.
                clipRect(right = activeEnd) {
                    drawPath(squiggles, act, style = Stroke(width = thick, cap = StrokeCap.Round))
                }
            }
        })
    }
}
