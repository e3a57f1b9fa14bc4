/*
 * Holds the saved locals and resume label for a suspending call to YouTube.execute. On resumption
 * it stores the delivered result, flags the resume, and re-enters execute with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation2(
    val owner: YouTube,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var name: String? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var index: Int = 0

    var suspendResult: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result.value
        // Sets the sign bit of the label to mark that the call is being resumed.
        flags = flags or Int.MIN_VALUE
        val dll = owner.execute(null, this)
        // A suspended marker is passed up unchanged, and any other value is wrapped in
        // ResultWrapper.
        if (dll === COROUTINE_SUSPENDED) return dll
        return ResultWrapper(dll)
    }
}
