/* Replacement of the backdrop library's press highlight (see backdrop/Backdrop.kt): press progress and drag offset. */
package com.jalvedex.android.ui.component.liquidglass.backdrop.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InteractiveHighlight(private val scope: CoroutineScope) {
    private val progress = Animatable(0f)
    val pressProgress: Float get() = progress.value
    var offset by mutableStateOf(Offset.Zero)
        private set

    /** Draws nothing of its own here. */
    val modifier: Modifier = Modifier

    /** Follows a press (without consuming it): progress to 1 while down, the drag as offset. */
    val gestureModifier: Modifier = Modifier.pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            scope.launch { progress.animateTo(1f) }
            while (true) {
                val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                offset = change.position - down.position
            }
            offset = Offset.Zero
            scope.launch { progress.animateTo(0f) }
        }
    }
}
