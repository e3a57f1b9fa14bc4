/*
 * Replaces each incoming set with a fresh CursorUtil.execute result on dispatcher and emits that
 * result downstream, so each emission re-runs callable once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val collector: FlowCollector<Any?>,
    private val dispatcher: Dispatcher,
    private val inTransaction: Boolean,
    private val callable: Function1<Any?, Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val refInvalid = value as Set<*>
        val result = CursorUtil.execute(dispatcher, true, inTransaction, callable)
        collector.emit(result)
    }
}
