/*
 * Continuation for CollectorSink.emit that stores the resume result and calls emit again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes [CollectorSink.emit] with this continuation after a suspension. */
final class FlowEmitContinuation(
    @JvmField val target: CollectorSink,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Or-ing Int.MIN_VALUE sets the sign bit and leaves the lower label bits unchanged; emit
     * receives null and this object.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result.value
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return this.target.emit(null, this)
    }

    /**
     * The raw Result value, which for a failure is the wrapper itself.
     */
    @JvmField
    var resultValue: Any? = null
    @JvmField
    var labelBits: Int = 0
}
