/*
 * A two-argument suspend lambda that resumes with the Boolean it was invoked with. invoke casts
 * the first argument, create binds it to a fresh instance tied to the given completion, and
 * invokeSuspend hands it back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class BooleanValueSuspendLambda(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var value: Boolean = false

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = BooleanValueSuspendLambda(2, completion as Continuation<Any?>)
        lambda.value = value as Boolean
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flag = p1 as Boolean
        return (create(flag, p2 as Continuation<*>) as BooleanValueSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume before the flag is returned.
        result.getOrThrow()
        return value
    }
}
