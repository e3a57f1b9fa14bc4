/*
 * Lifecycle listener that links session work to app visibility. On start it launches
 * AuthSessionTask when auth.m is null or inactive and auth.f.f is true. On stop it launches
 * AutoRefreshStopTask only while auth.m is active. Both paths log at debug level first.
 */
package unnamed

import io.github.jan.supabase.auth.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AutoRefreshLifecycleObserver(
    val auth: a,
    val scope: CoroutineScope
) : LifecycleListener {
    override fun onStart(owner: HasLifecycle) {
        val current = auth
        val j = current.m
        if ((j == null || !j.isActive) &&
            current.f.f
        ) {
            // The message is logged only when DEBUG is at or above the configured LogSettings
            // level.
            if (LogLevel.DEBUG >= LogSettings.level) {
                AuthKey.logger.log(
                    LogLevel.DEBUG,
                    null,
                    "Trying to re-load session from storage..."
                )
            }
            scope.launch(block = AuthSessionTask(current, null, 2))
        }
    }

    override fun onStop(owner: HasLifecycle) {
        val current = auth
        val j = current.m
        // A stop with no active m does nothing.
        if (j != null && j.isActive) {
            if (LogLevel.DEBUG >= LogSettings.level) {
                AuthKey.logger.log(
                    LogLevel.DEBUG,
                    null,
                    "Cancelling auto refresh because app is switching to the background"
                )
            }
            scope.launch(block = AutoRefreshStopTask(current, null))
        }
    }
}
