@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A continuation for callback.fetch that keeps the suspended locals, including an index, between
 * resumptions.
 */
class WrappedCallContinuation(
    @JvmField val callback: ContinuationCallback,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var savedIndex: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        val outcome = callback.fetch(null, this)
        // The suspension marker must be passed up unchanged. Wrapping it would make the caller
        // treat it as a finished value.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // the suspend function returns a Result, so the raw value is boxed again
        return Result<Any?>(outcome)
    }
}
