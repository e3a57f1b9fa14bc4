/*
 * Draws a moving diagonal gradient over a node's content. draw maps the gradient's start and end
 * offsets through a matrix built from the shared ShimmerEffect and the current progress, then
 * paints it over the content inside a masked layer. onGloballyPositioned keeps the effect's window
 * bounds up to date and has the effect recompute its translation when they change.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

class ShimmerDrawNode : DrawModifierNode, GlobalPositionAwareModifierNode, Modifier.Node() {

    lateinit var style: ShimmerParams
    lateinit var state: ShimmerEffect

    override fun ContentDrawScope.draw() {
        val s = style
        val e = state

        val paint = s.paint
        val matrix = s.matrix

        // Nothing is drawn while either the target or the bounds rectangle is empty; Rect.Zero
        // from onGloballyPositioned counts as empty.
        if (e.targetRect.isEmpty || e.boundsRect.isEmpty) return

        val progress = s.progress.value
        val angle = s.strokeWidth
        // Centres the sweep on the pivot: with translateX 400, progress 0 gives -200, 0.5 gives 0
        // and 1 gives 200.
        val translateXFactor = e.translateX * progress + -e.translateX / 2

        val translation = e.pivot.x + translateXFactor

        // The matrix rotates about the pivot and shifts by translation, and only the gradient
        // endpoints are mapped through it, so the content itself is never moved.
        matrix.reset()
        matrix.translate(e.pivot.x, e.pivot.y)
        matrix.rotateZ(angle)
        matrix.translate(-e.pivot.x, -e.pivot.y)
        matrix.translate(translation, 0f)

        paint.shader = LinearGradientShader(
            matrix.map(s.startOffset),
            matrix.map(s.endOffset),
            s.colors,
            s.stops
        )

        val rect: Rect = size.toRect()
        val canvas = drawContext.canvas
        // restore sits in finally so saveLayer stays paired with it even if drawing throws.
        try {
            canvas.saveLayer(rect, s.maskPaint)

            drawContent()

            canvas.drawRect(rect, paint)
        } finally {
            canvas.restore()
        }
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val e = state
        val newBounds = try {
            val pos = coordinates.positionInWindow()
            Rect(
                pos.x,
                pos.y,
                pos.x + coordinates.size.width,
                pos.y + coordinates.size.height
            )
        } catch (ignored: IllegalStateException) {
            Rect.Zero
        }
        // updateTranslation runs only when the bounds actually change, not on every layout pass.
        if (newBounds != e.boundsRect) {
            e.boundsRect = newBounds
            e.updateTranslation()
        }
    }

}
