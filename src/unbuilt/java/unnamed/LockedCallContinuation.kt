/*
 * Continuation that keeps saved locals and a label for YouTube.runLocked and re-enters that method
 * on resume. invokeSuspend stores the result and sets the top bit of resumeFlags. It then passes
 * COROUTINE_SUSPENDED through and wraps any other return in ResultWrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LockedCallContinuation(
    val owner: YouTube,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var stateA: Any? = null
    var lock: LockState? = null
    var label: Int = 0
    var result: Any? = null
    var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw value, as the owner's state machine reads it
        this.result = result.value
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        val r = owner.runLocked(this)
        return if (r === COROUTINE_SUSPENDED) r else ResultWrapper(r)
    }
}
