/*
 * Holds the settings for a shimmer effect together with drawing objects built from them: a
 * progress animatable starting at 0, a transform matrix, a pair of gradient offsets and two
 * paints. Equality and hashing use only the six constructor values, so two instances with equal
 * settings compare equal even when their progress or matrix differ.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

class ShimmerParams(
    val animationSpec: AnimationSpec<Float>,
    val blendMode: BlendMode,
    val strokeWidth: Float,
    val colors: List<Color>,
    val stops: List<Float>?,
    val shift: Float,
) {
    val progress = Animatable(0f)
    val matrix = Matrix()
    /**
     * The offsets mirror each other about the origin, so shift 100 gives start (-50, 0) and end
     * (50, 0).
     */
    val startOffset = Offset(-shift / 2, 0f)
    val endOffset = -startOffset
    val paint = Paint().apply {
        isAntiAlias = true
        style = PaintingStyle.Fill
        // The labelled this takes the constructor's blendMode rather than the Paint's own
        // property.
        blendMode = this@ShimmerParams.blendMode
    }
    val maskPaint = Paint()

    /**
     * Compares only constructor values; progress, matrix and paints never affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShimmerParams

        if (animationSpec != other.animationSpec) return false
        if (blendMode != other.blendMode) return false
        if (strokeWidth != other.strokeWidth) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (shift != other.shift) return false

        return true
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + stops.hashCode()
        result = 31 * result + shift.hashCode()
        return result
    }
}
