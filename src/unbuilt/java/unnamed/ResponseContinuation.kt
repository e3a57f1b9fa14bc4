/*
 * Continuation for PostgrestConfig.processResponse that keeps the pending HttpResponse and the
 * label between suspensions. On resume it stores the result and sets the label's top bit. It
 * returns processResponse's value directly, without the ResultWrapper that the YouTube
 * continuations add.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResponseContinuation(
    val owner: PostgrestConfig,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var response: HttpResponse? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw value, as the owner's state machine reads it
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return owner.processResponse(null, this)
    }
}
