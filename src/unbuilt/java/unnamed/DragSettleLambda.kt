/*
 * Snaps the drag offset to the start, springs it back to zero, then clears the settling item after
 * the animation finishes.
 */
package unnamed

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

suspend fun ReorderState.settleOffset(start: Offset) {
    dragOffset.snapTo(start)
    dragOffset.animateTo(
        Offset.Zero,
        spring(stiffness = 400f, visibilityThreshold = Offset.VisibilityThreshold)
    )
    settlingItem.value = null
}
