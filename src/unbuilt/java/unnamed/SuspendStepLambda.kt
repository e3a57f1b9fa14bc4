/*
 * Runs one suspend step as a two-argument lambda. invoke builds a fresh instance for the scope and
 * continuation and starts it. invokeSuspend moves label from 0 to 1 and then hands itself to
 * SnapshotWriteObserver.observeSnapshotWrites. If that call suspends, the later resume enters case
 * 1, which only rethrows a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

class SuspendStepLambda(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation), TwoArgCallback {
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // value is ignored; each call returns a new instance with arity 2 bound to completion.
        return SuspendStepLambda(2, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as SuspendStepLambda)
            .invokeSuspend(Result.success(UnitValue.instance))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.throwIfFailure(result)
                // label is set before the call, so a resume after suspension lands in case 1
                // instead of repeating the first step.
                label = 1
                if (SnapshotWriteObserver.observeSnapshotWrites(this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultHelper.throwIfFailure(result)
            else -> {
                // Any other label means resume came before invoke; null is returned only if
                // throwIllegalState returns.
                Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }
}
