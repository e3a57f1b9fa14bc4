/*
 * Continuation for FlowCollectingTask.process: it stores the resume result, marks labelBits and
 * calls process again, with fields that can hold an owner and an IntArray between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes [FlowCollectingTask.process] with this continuation after a suspension. */
final class SuspendingCallContinuation(
    @JvmField val target: FlowCollectingTask,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Or-ing Int.MIN_VALUE sets only the sign bit, so label bits 1 become 0x80000001; process
     * receives null and this object.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result.value
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return this.target.process(null, this)
    }

    @JvmField
    var ownerRef: FlowCollectingTask? = null
    @JvmField
    var indexArray: IntArray? = null
    /**
     * The raw Result value, which is the failure wrapper when the result failed.
     */
    @JvmField
    var resultValue: Any? = null
    @JvmField
    var labelBits: Int = 0
}
