/*
 * On resumption, ORing Int.MIN_VALUE into stateFlags sets only its top bit and keeps the low bits.
 * loadResult is then called with null and this object. A COROUTINE_SUSPENDED return is passed
 * through as is; any other value is wrapped in ResultBox. key, first, second, third and index are
 * not touched here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of YouTube.loadResult: stores the resumed value and re-enters the call.
class ResumeState(
    val owner: YouTube,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var key: String? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var result: Result<Any?> = Result.success(null)
    var index: Int = 0
    var stateFlags: Int = 0
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        stateFlags = stateFlags or Int.MIN_VALUE
        val r = owner.loadResult(null, this)
        if (r === COROUTINE_SUSPENDED) return r
        return ResultBox(r)
    }
}
