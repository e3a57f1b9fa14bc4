/*
 * A continuation for a suspending call on the model. Its fields keep a long, seven other values,
 * the resume result and the label between suspensions. invokeSuspend records the resume result and
 * re-enters model.execute with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LongResultContinuation(
    @JvmField val model: ContinuationModel,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    @JvmField var savedLong: Long = 0L
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var savedFifth: Any? = null
    @JvmField var savedSixth: Any? = null
    @JvmField var savedSeventh: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return model.execute(0L, null, this)
    }
}
