/*
 * Draws a countdown border with one Function1 class that acts as two lambdas chosen by mode. Mode
 * 0 takes a CacheDrawScope and registers a mode-1 copy of itself as the draw-with-content block.
 * Mode 1 draws the content and then the border. Both copies share timestamps and clockState, so
 * every redraw reads the current clock value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import com.jalvedex.android.utils.composeDebugModifier

// Draws a border over the content. Its color and width grow with the difference
// between timestamps[0] and clockState.
class CountdownDrawLambda(
    val timestamps: Array<Long>,
    val clockState: MutableState<Long>,
    val mode: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as CacheDrawScope
                composeDebugModifier
                // The cast holds because the class implements Function1, and the copy shares the
                // same array and state.
                return scope.onDrawWithContent(
                    CountdownDrawLambda(timestamps, clockState, 1) as ContentDrawScope.() -> Unit
                )
            }
            else -> {
                val scope = p1 as ContentDrawScope
                composeDebugModifier
                scope.drawContent()
                // For example, timestamps[0] = 105 and a clock of 100 give 5.
                val seconds = timestamps[0] - clockState.value
                val side = scope.size.minDimension
                // A count of zero or less, or a zero-sized area, draws only the content.
                if (side > 0f && seconds > 0) {
                    val (stroke, width) = if (seconds == 1L) {
                        Color.Blue to 1f
                    } else if (seconds == 2L) {
                        Color.Green to with(scope) { 2.dp.toPx() }
                    } else {
                        // A count of 51 gives 50/100 = 0.5, halfway from yellow to red, and from
                        // 101 up it stays at 1. The width is the count in dp.
                        val fraction = minOf(1f, (seconds - 1).toFloat() / 100f)
                        val start = Color.Yellow.copy(alpha = 0.8f)
                        val stop = Color.Red.copy(alpha = 0.5f)
                        lerp(start, stop, fraction) to with(scope) { seconds.toInt().dp.toPx() }
                    }
                    // The stroke is centred on the rect edge, so the inset of half the width and
                    // the size cut by the whole width keep it inside the bounds.
                    val inset = width / 2f
                    val topLeft = Offset(inset, inset)
                    val rectSize = Size(scope.size.width - width, scope.size.height - width)
                    // A border wider than half the area fills the whole area instead.
                    val dissolved = 2f * width > side
                    // For example, a side of 100 px with a width of 60 px gives 120 > 100, so the
                    // whole size is filled.
                    val topLeftOffset = if (dissolved) Offset.Zero else topLeft
                    val drawSize = if (dissolved) scope.size else rectSize
                    val drawStyle = if (dissolved) Fill else Stroke(width)
                    scope.drawRect(
                        brush = SolidColor(stroke),
                        topLeft = topLeftOffset,
                        size = drawSize,
                        style = drawStyle,
                    )
                }
                return Unit
            }
        }
    }
}
