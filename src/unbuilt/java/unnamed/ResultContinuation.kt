/*
 * Continuation for YouTube.runForResult that holds two saved values and the label. On resume it
 * stores the result, sets the label's top bit and re-enters runForResult with a null first
 * argument. Any return other than COROUTINE_SUSPENDED is wrapped in ResultWrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
    val owner: YouTube,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var stateA: Any? = null
    var stateB: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw value, as the owner's state machine reads it
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        val r = owner.runForResult(null, this)
        return if (r === COROUTINE_SUSPENDED) r else ResultWrapper(r)
    }
}
