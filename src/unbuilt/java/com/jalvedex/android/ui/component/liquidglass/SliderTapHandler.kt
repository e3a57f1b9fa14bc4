/*
 * Turns a tap on a slider track into a value. The tap's horizontal offset is scaled across the
 * value range and mirrored for right-to-left layouts. The result is animated first and then
 * reported.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation

internal class SliderTapHandler(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val trackWidth: Float,
    private val isLtr: Boolean,
    private val dampedDragAnimation: DampedDragAnimation,
    private val onValueChange: (Float) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { position ->
            val rangeSpan = valueRange.endInclusive - valueRange.start
            // With range 0..100 and a 200-wide track, a tap at x=50 gives 25. LTR then yields 25
            // and RTL yields 75.
            val fraction = position.x / trackWidth * rangeSpan
            // coerceIn clamps taps that land past either end of the track.
            val targetValue = (if (isLtr) valueRange.start + fraction else valueRange.endInclusive - fraction).coerceIn(valueRange)
            dampedDragAnimation.animateToValue(targetValue)
            onValueChange(targetValue)
        }
    }
}
