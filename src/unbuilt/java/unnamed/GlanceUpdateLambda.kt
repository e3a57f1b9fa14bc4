/*
 * Hands the given coroutine scope and context to the receiver's updateManager, then reads the
 * receiver's glanceAppWidget; index and payload are kept but not read here.
 */
package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope

class GlanceUpdateLambda(
    private val receiver: GlanceAppWidgetReceiver,
    private val context: Context,
    private val index: Int,
    private val payload: Any?
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        receiver.updateManager(coroutineScope, context)
        receiver.glanceAppWidget
        throw NullPointerException()
    }
}
