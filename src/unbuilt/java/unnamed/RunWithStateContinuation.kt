/*
 * Continuation for YouTube.runWithState with four saved slots. Unlike ResultContinuation, it marks
 * a resume by setting the top bit of resumeFlags rather than of label. It then re-enters
 * runWithState with a null first argument and wraps any return other than COROUTINE_SUSPENDED in
 * ResultWrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunWithStateContinuation(
    val owner: YouTube,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var stateD: Any? = null
    var label: Int = 0
    var result: Any? = null
    var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw value, as the owner's state machine reads it
        this.result = result.value
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        val r = owner.runWithState(null, this)
        return if (r === COROUTINE_SUSPENDED) r else ResultWrapper(r)
    }
}
