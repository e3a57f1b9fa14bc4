/*
 * Routes each emitted value by kind, casting owner and value to the types that mode needs, so a
 * mismatched pair throws ClassCastException before any state changes.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SessionEventCollector(public val owner: Any?, public val kind: Int) : FlowCollector<Any?> {

  /**
   * Kind 0 reacts to session status changes while connected; any other kind tracks clip rect changes.
   */
  public override suspend fun emit(`value`: Any?) {
    when (kind) {
    0 -> {
      val event: SessionStatus = value as SessionStatus
      val b: AuthHolder = owner as AuthHolder
      // Status events arriving while not CONNECTED are dropped.
      if(b.status.value == ConnectionStatus.CONNECTED) {
        when {
          event is AuthenticatedStatus -> {
            // Launched in the holder's scope with the access token, so emit returns without
            // waiting for it.
            b.scope.launch(block = SuspendWrapperLambda(b, event.session.accessToken, null))
          }
          event is NotAuthenticatedStatus -> {
            val logger = RealtimeLog.logger
            val minLevel = LogSettings.minLevel
            // Each message is written only when its level is at or above the configured minimum.
            if (LogLevel.WARNING >= minLevel) {
              logger.log(LogLevel.WARNING, null, "No auth session found, disconnecting from realtime websocket")
            }
            if (LogLevel.DEBUG >= minLevel) {
              logger.log(LogLevel.DEBUG, null, "Closing websocket connection")
            }
            b.mutableStatus.value = ConnectionStatus.DISCONNECTED
          }
        }
      }
    }
    else -> {
      val currentClip: Rect = value as Rect
      val b: ShimmerEffect = owner as ShimmerEffect
      // Unchanged rects are skipped, avoiding a needless translation update.
      if(b.clipRect != currentClip) {
        b.clipRect = currentClip
        b.updateTranslation()
      }
    }
    }
  }
}
