/*
 * Combines statuses by emitting the first one that is not EmptyStatus, or EmptyStatus when every
 * value is empty or the array has no values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FirstNonEmptyCollector : suspend (FlowCollector<Status>, Array<Status>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Status>,
        values: Array<Status>,
    ) {
        val pick = values.firstOrNull { it != EmptyStatus } ?: EmptyStatus
        collector.emit(pick)
    }
}
