/*
 * Runs as a suspend block and acts only when the transition is at rest and the holder has no
 * target or targets that state. It changes the caller's entries map in place.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Once the transition has settled on its target, passes every item of itemsState
// to the scope's holder and removes all entries not keyed by the target item.
class TransitionCleanupLambda(
    val transition: Transition<Any>,
    val targetHolder: TransitionTarget,
    val entries: MutableMap<Any?, Any?>,
    val itemsState: State<List<MediaItem2>>,
    val scope: ScopeHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (transition.currentState == transition.targetState) {
            // Calls targetItem() twice, once for the null check and once for the comparison.
            if (targetHolder.targetItem() == null || transition.targetState == targetHolder.targetItem()) {
                val iter = itemsState.value.iterator()
                while (iter.hasNext()) {
                    scope.holder().release(iter.next())
                }
                // Collects the entries to drop first, so entries is not changed while its own
                // iterator is in use.
                val keep = LinkedHashMap<Any?, Any?>()
                val entryIter = entries.entries.iterator()
                while (entryIter.hasNext()) {
                    val entry = entryIter.next()
                    // Throws if the target state is not a MediaItem2. With keys A, B and C and a
                    // target key of B, only B stays.
                    if (entry.key != (transition.targetState as MediaItem2).key) {
                        keep[entry.key] = entry.value
                    }
                }
                val removeIter = keep.entries.iterator()
                while (removeIter.hasNext()) {
                    entries.remove(removeIter.next().key)
                }
            }
        }
    }
}
