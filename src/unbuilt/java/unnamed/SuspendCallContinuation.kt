/*
 * A continuation for a suspending call that keeps four saved values, the resume result and the
 * label. On resume it records the result and re-enters the perform function with null arguments
 * and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: String? = null
    @JvmField var savedThird: String? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value keeps a failure in its wrapped form rather than throwing.
        this.result = result.value
        // sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return YouTube.perform(null, null, null, null, null, null, this)
    }
}
