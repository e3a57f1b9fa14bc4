/*
 * Copies each change of a toggle's fraction state into the drag animation.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.syncToggleFraction(
    fraction: MutableFloatState,
    dampedDragAnimation: DampedDragAnimation,
) {
    // snapshotFlow emits only when the float changes. collectLatest cancels an unfinished update
    // when a newer fraction arrives, and collection runs until the calling coroutine is cancelled.
    snapshotFlow { fraction.floatValue }.collectLatest { value ->
        dampedDragAnimation.updateValue(value)
    }
}
