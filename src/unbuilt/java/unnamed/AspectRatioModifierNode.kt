/*
 * Measures its single child so the child's size follows the ratioWidth:ratioHeight pair, which
 * must be set before measuring. The pair is first clamped into the incoming constraints. If only
 * the height is unbounded, the height is derived from the clamped width. If only the width is
 * unbounded, the width is derived from the clamped height. Otherwise both clamped values are used.
 * The child is then measured with exact constraints, and the layout reports the child's size. In
 * the two derived cases a zero divisor makes the integer division throw ArithmeticException.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

class AspectRatioModifierNode : Modifier.Node(), LayoutModifierNode {
    var ratioWidth = 0
    var ratioHeight = 0

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val constrainedSize =
            constraints.constrain(IntSize(width = ratioWidth.toInt(), height = ratioHeight.toInt()))
        // Example: width 100..200, unbounded height, ratio 4:3; width clamps to 100 and height
        // becomes 100 * 3 / 4 = 75.
        val newConstraints = if (constraints.maxHeight == Int.MAX_VALUE.toInt() && constraints.maxWidth != Int.MAX_VALUE.toInt()) {
            Constraints(
                minWidth = constrainedSize.width.toInt(),
                maxWidth = constrainedSize.width.toInt(),
                minHeight = constrainedSize.width * ratioHeight / ratioWidth,
                maxHeight = constrainedSize.width * ratioHeight / ratioWidth
            )
        } else if (constraints.maxWidth == Int.MAX_VALUE.toInt() && constraints.maxHeight != Int.MAX_VALUE.toInt()) {
            Constraints(
                minWidth = constrainedSize.height * ratioWidth / ratioHeight,
                maxWidth = constrainedSize.height * ratioWidth / ratioHeight,
                minHeight = constrainedSize.height.toInt(),
                maxHeight = constrainedSize.height.toInt()
            )
        } else {
            Constraints(
                minWidth = constrainedSize.width.toInt(),
                maxWidth = constrainedSize.width.toInt(),
                minHeight = constrainedSize.height.toInt(),
                maxHeight = constrainedSize.height.toInt()
            )
        }
        // The constraints built above always have min equal to max, so the child is held to one
        // exact size.
        val placeable: Placeable = measurable.measure(newConstraints)
        return layout(placeable.width, placeable.height, placementBlock = PlaceableBlock(placeable))
    }
}
