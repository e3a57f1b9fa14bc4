/*
 * Turns changes of a boolean selection into a fraction of 0 or 1 and animates the toggle to it.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.syncToggleSelection(
    selected: () -> Boolean,
    dampedDragAnimation: DampedDragAnimation,
    fraction: MutableFloatState,
) {
    snapshotFlow { selected() }
        .collectLatest { isSelected ->
            val value = if (isSelected) 1f else 0f
            // The check skips both the write and the animation when fraction already holds the
            // target. For example, fraction may already be 1f before selected() becomes true.
            if (value != fraction.floatValue) {
                fraction.floatValue = value
                dampedDragAnimation.animateToValue(value)
            }
        }
}
