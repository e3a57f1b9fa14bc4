/*
 * Keeps the suspended state of ActionRunner.runAction (receiver, request, path, segment array and
 * counters) and re-enters that function with itself when resumed, so it continues from the saved
 * step.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ServiceCallContinuation(
    val outer: ActionRunner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var service: ActionRunner? = null
    var request: CallResultHolder? = null
    var path: String? = null
    var segments: Array<String>? = null
    var index = 0
    var count = 0
    var step = 0
    var result: Any? = null
    var labelState = 0
    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Flag the continuation as resumed before re-entering the suspend function
        labelState = labelState or Int.MIN_VALUE
        return ActionRunner.runAction(outer, null, 0, this)
    }
}
