/*
 * Disposal result for a drag gesture. When it is disposed during a drag, it launches a DragEndTask
 * for the recorded start interaction (if any), invokes onDispose and resets isDragging. When no
 * drag is in progress, dispose does nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragDisposable(
    val onDispose: DisposeCallback,
    val isDragging: MutableState<Boolean>,
    val dragStart: MutableState<DragInteraction.Start?>,
    val scope: CoroutineScope,
) : DisposableEffectResult {
    override fun dispose() {
        if (!isDragging.value) return
        val interaction = dragStart.value
        if (interaction != null) {
            scope.launch(block = DragEndTask(interaction, null))
        }
        if (isDragging.value) {
            onDispose.invoke()
        }
        isDragging.value = false
    }
}
