/*
 * Continuation for io.github.jan.supabase.auth.a.d. Resuming it stores the result, marks labelBits
 * and calls d again with this object, while the other fields can carry an owner and an
 * HttpResponse between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes `io.github.jan.supabase.auth.a.d` with this continuation after a suspension. */
final class AuthRequestContinuation(
    @JvmField val target: io.github.jan.supabase.auth.a,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Or-ing Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so labelBits 2 becomes
     * 0x80000002; d then gets null as its first argument and this object as its continuation.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result.value
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return this.target.d(null, this)
    }

    @JvmField
    var ownerRef: io.github.jan.supabase.auth.a? = null
    @JvmField
    var response: HttpResponse? = null
    /**
     * Holds the raw Result value, which for a failed result is the failure wrapper rather than a
     * plain value.
     */
    @JvmField
    var resultValue: Any? = null
    @JvmField
    var labelBits: Int = 0
}
