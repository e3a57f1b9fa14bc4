/*
 * Holds the resume state for SuspendWorker.execute: the L$ and I$ fields and label are public so
 * execute can read and write them. invokeSuspend records the incoming result, flags label and
 * calls execute again with null and 0 arguments and this object, so execute gets its state only
 * from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation3(@JvmField val `this$0`: SuspendWorker, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Any? = null
    @JvmField
    var `L$1`: Any? = null
    @JvmField
    var `L$2`: Any? = null
    @JvmField
    var `L$3`: Any? = null
    @JvmField
    var `L$4`: Any? = null
    @JvmField
    var `L$5`: SuspendWorker? = null
    @JvmField
    var `I$0` = 0
    @JvmField
    var `I$1` = 0
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets the top bit and keeps the lower bits, so label 1 becomes a
        // negative value that still ends in 1.
        this.label = this.label or Int.MIN_VALUE
        val outcome = this.`this$0`.execute(null, null, 0, this)
        // The suspension marker is passed through as is; any other outcome is wrapped in
        // ResultWrapper.
        return if (outcome == COROUTINE_SUSPENDED) outcome else ResultWrapper(outcome)
    }
}
