/*
 * Draws a slider track in two parts. A straight line in color runs from the value's position to
 * the track end, then a sine wave in trackColor runs from the track start to that position and is
 * clipped there. Under right-to-left layout the track starts at the right edge. The wave's
 * amplitude comes from progress and its phase from params.state. path is rewound and rebuilt on
 * every draw.
 */
package unnamed

import androidx.compose.material3.SliderState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.sin

class SliderTrackDrawLambda(
    private val sliderState: SliderState,
    private val color: Color,
    private val spec: SquigglesSpec,
    private val path: Path,
    private val params: SliderTrackParams,
    private val progress: State<Dp>,
    private val trackColor: Color,
    private val stroke: Stroke
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        var currentSpec = spec
        val strokeWidth = currentSpec.strokeWidth

        val rtl = scope.layoutDirection == LayoutDirection.Rtl
        val start = Offset(0f, scope.center.y)
        val end = Offset(scope.size.width, scope.center.y)
        val startPoint = if (rtl) end else start
        val endPoint = if (rtl) start else end

        val trackStart = startPoint.x
        val trackEnd = endPoint.x
        val trackWidth = trackEnd - trackStart

        val range = sliderState.valueRange
        val clampedValue = FloatMathHelper.clamp(sliderState.value, range.start, range.endInclusive)
        val denominator = range.endInclusive - range.start
        // Maps the value into 0..1. For example, 30 in 0..120 gives 0.25, and an empty range gives
        // 0 instead of dividing by zero.
        val fraction = if (denominator == 0f) 0f else (clampedValue - range.start) / denominator
        val clampedFraction = FloatMathHelper.clamp(fraction, 0f, 1f)

        // With a 400 px track and fraction 0.25, the progress point is at x 100 in LTR. In RTL,
        // trackWidth is -400, so the point is at 300.
        val progressEnd = trackStart + clampedFraction * trackWidth
        val progressOffset = Offset(progressEnd, start.y)

        val progressStrokeWidth = with(scope) { strokeWidth.toPx() }
        scope.drawLine(
            color = color,
            start = progressOffset,
            end = endPoint,
            strokeWidth = progressStrokeWidth,
            cap = StrokeCap.Round
        )

        path.rewind()
        val progressAmplitude = progress.value
        // A copy with the animated amplitude is used for this draw only, and spec itself stays
        // unchanged.
        if (progressAmplitude != currentSpec.amplitude) {
            currentSpec = SquigglesSpec(strokeWidth, currentSpec.wavelength, progressAmplitude)
        }

        val dir = if (rtl) -1f else 1f
        // Both ends of the wave are pulled inward by half the stroke width, along the track
        // direction.
        val drawStart = startPoint.x + dir * with(scope) { strokeWidth.toPx() } / 2
        var drawEnd = progressOffset.x - dir * with(scope) { strokeWidth.toPx() } / 2
        // If the insets cross, as when progress is near the start, drawEnd is set to drawStart and
        // the wave shrinks to one point.
        if (dir * (drawEnd - drawStart) < 0) drawEnd = drawStart
        // This takes ten samples per wavelength. A 20 px wavelength gives a 2 px step, so 41 px of
        // wave needs ceil(20.5) = 21 steps.
        val step = with(scope) { currentSpec.wavelength.toPx() } / 10
        val points = ceil(dir * (drawEnd - drawStart) / step).toInt()

        // Walks the wave in fixed steps; once past the end, x stays at the end
        var x = drawStart
        // The vertex at i = points is already clamped to drawEnd, so the final iteration adds a
        // repeat of that point.
        for (i in 0..points + 1) {
            val angle = (x - drawStart) / with(scope) { currentSpec.wavelength.toPx() } * (2 * PI).toFloat()
            // params.state gives the phase in whole cycles, so 0.5 shifts the wave by half a
            // wavelength; a non-Number value makes the cast throw.
            val position = (params.state.value as Number).toFloat() * (2 * PI).toFloat()
            val y = start.y + with(scope) { currentSpec.amplitude.toPx() } * sin(angle + position)

            if (i == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
            x += dir * step
            if (dir * (x - drawEnd) > 0) x = drawEnd
        }

        // The clip keeps the full height and spans 0 to the progress point in LTR, or the progress
        // point to the right edge in RTL.
        val clipLeft = if (rtl) progressOffset.x else 0f
        val clipTop = 0f
        val clipRight = if (rtl) scope.size.width else progressOffset.x
        val clipBottom = scope.size.height
        val clipOp = ClipOp.Intersect

        val canvas = scope.drawContext
        // saved is passed to ComposeUtils.restoreAndResize together with the canvas after the
        // clipped drawPath, pairing with the save() below.
        val saved = canvas.size
        canvas.canvas.save()
        // Only x from the track start to the progress point is kept, so the wave's round caps are
        // cut off at that point.
        canvas.transform.clipRect(clipLeft, clipTop, clipRight, clipBottom, clipOp)
        scope.drawPath(path, trackColor, style = stroke)
        ComposeUtils.restoreAndResize(canvas, saved)
    }
}
