/*
 * Turns back gestures into a stream of BackEventSnapshot values fed to progressFlow through a
 * ProgressChannel running in scope. A start creates a fresh channel, progress events are sent into
 * it, a press closes it, and a cancel cancels it. scope and progressFlow are lateinit, so they
 * must be set before any callback fires.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FeatureFlag(enabled: Boolean) : BackCallback(enabled){

    var progressJob: ProgressChannel? = null
    lateinit var scope: CoroutineScope
    lateinit var progressFlow: suspend (Flow<BackEventSnapshot>) -> Unit
    var inProgress = false
    override fun handleOnBackPressed() {
        when {
            // A press with no gesture before it still builds a channel, which is closed just
            // below.
            progressJob == null -> {
            progressJob = ProgressChannel(scope, false, progressFlow, this)
        }
            // A channel still marked in progress is reused as it is.
            progressJob?.inProgress == true -> {}
            else -> {
                progressJob?.cancel()
                progressJob = ProgressChannel(scope, false, progressFlow, this)
            }
        }
        progressJob?.channel?.close()
        progressJob?.inProgress = false
        inProgress = false
    }

    override fun handleOnBackProgressed(backEvent: BackEventSnapshot) {
        progressJob?.channel?.trySend(backEvent)
    }

    override fun handleOnBackStarted(backEvent: BackEventSnapshot) {
        progressJob?.cancel()
        // No new channel is created while disabled. Progress events are then dropped, because
        // progressJob stays null after the cancel.
        if (isEnabled) progressJob = ProgressChannel(scope, true, progressFlow, this)
        inProgress = true
    }

    override fun handleOnBackCancelled() {
        progressJob?.cancel()
        progressJob?.inProgress=false
        inProgress=false
    }
}
