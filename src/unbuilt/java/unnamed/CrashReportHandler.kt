/*
 * Coroutine exception handler that launches CrashReportTask in the held SessionRef for each
 * uncaught exception, passing the stored Android Context and the throwable.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CrashReportHandler(
    key: CoroutineExceptionHandler.Key,
    val scope: SessionRef,
    owner: HandlerOwner,
    val context: Context
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        e: Throwable
    ) {
        // This is the Android Context field, not the CoroutineContext parameter that shadows it.
        val ctx = this.context
        val sc = this.scope
        sc.launch(block = CrashReportTask(null, ctx, e, sc, null))
    }
}
