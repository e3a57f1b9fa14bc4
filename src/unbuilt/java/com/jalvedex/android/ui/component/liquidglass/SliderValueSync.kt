/*
 * Brings the slider's animation and internal value in line with an outside value, with one check
 * on each call.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.runtime.MutableState
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation
import kotlinx.coroutines.CoroutineScope

// Applies an externally supplied value unless the user has dragged the slider.
internal suspend fun CoroutineScope.syncSliderValue(
    value: () -> Float,
    dampedDragAnimation: DampedDragAnimation,
    didDrag: MutableState<Boolean>,
    internalValue: MutableState<Float>,
) {
    // The value is read once, so the comparison and both writes see the same number.
    val currentValue = value()
    // Comparing with targetValue skips updateValue when the animation already aims at this value.
    // After didDrag turns true, outside values are dropped.
    if (!didDrag.value && dampedDragAnimation.targetValue != currentValue) {
        dampedDragAnimation.updateValue(currentValue)
        internalValue.value = currentValue
    }
}
