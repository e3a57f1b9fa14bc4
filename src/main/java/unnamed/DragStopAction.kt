/*
 * Callable run when a drag ends: it calls onDragStop only while the shared isPending state is
 * true, and it always leaves isPending false afterwards.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragStopAction(
    val onDragStop: () -> Unit,
    val dragStart: MutableState<DragInteraction.Start?>,
    val isPending: MutableState<Boolean>,
    val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        val startInteraction = dragStart.value
        if (startInteraction != null) {
            // the launched coroutine does no work
            scope.launch {
            }
        }
        val wasPending = isPending.value
        if (wasPending) {
            onDragStop()
        }
        // Cleared even when not pending, so repeated calls fire onDragStop at most once per
        // pending period.
        isPending.value = false
    }
}
