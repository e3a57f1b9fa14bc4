/*
 * Holds a suspended step's saved locals and label for ReorderState.runLocked. invokeSuspend stores
 * the resumed value, flags the label, and then calls runLocked again.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class ReorderStep(
    private val owner: ReorderState
) {
    var state: ReorderState? = null
    var item: Any? = null
    var list: LazyList? = null
    var mutex: Mutex? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sign bit marks the step as being resumed
        label = label or Int.MIN_VALUE
        return owner.runLocked(null, null)
    }
}
