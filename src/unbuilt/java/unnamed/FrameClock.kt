/*
 * Supplies Compose frames by delegating withFrameNanos to a BroadcastFrameClock, and lets a
 * waiting frame continuation be cancelled under a lock.
 */
package unnamed

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class FrameClock(scope: SessionRef) : MonotonicFrameClock {
    @JvmField
    val scope: CoroutineScope = scope

    @JvmField
    var lastFrameTime = 0L

    @JvmField
    val broadcastClock = BroadcastFrameClock(FrameClockCallback(this, 2))

    @JvmField
    val lock = Any()

    @JvmField
    var pendingFrame: CancellableContinuation<*>? = null

    @JvmField
    var frameBudget = 5

    /**
     * Reads pendingFrame while holding lock; when it is null there is nothing to cancel and the
     * call does nothing.
     */
    fun cancelPendingFrame() {
        synchronized(lock) {
            pendingFrame?.cancel()
        }
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        broadcastClock.withFrameNanos(onFrame)
}
