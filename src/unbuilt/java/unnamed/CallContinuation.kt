/*
 * Keeps the suspended state of CallBlock.execute: a label, seven local slots, flags and the last
 * result. On resume it stores the result, sets the label's top bit and calls execute again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CallContinuation(val outer: CallBlock, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var label = 0; var local1: Any? = null; var local2: Any? = null; var local3: Any? = null; var local4: Any? = null
    var local5: Any? = null; var local6: Any? = null; var local7: Any? = null; var stateFlags = 0; var result: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val r = outer.execute(null,null,null,null,this)
        // A suspension marker passes through unchanged; any other value is wrapped in
        // Result.success.
        return if (r === COROUTINE_SUSPENDED) r else Result.success(r)
    }
}
