/*
 * Suspends while turning global snapshot writes into apply notifications. Each write sets an
 * atomic flag and offers a unit to a one-slot channel, so a burst of writes collapses into one
 * pending sendApplyNotifications call.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

object SnapshotWriteObserver {

    public suspend inline fun observeSnapshotWrites() {
        val writeObserved = AtomicBoolean(false)
        val writesChannel = Channel<Unit>(1)

        val observerHandle = Snapshot.registerGlobalWriteObserver {
            writeObserved.compareAndSet(false, true)
            writesChannel.trySend(Unit)
        }

        try {
            writesChannel.consumeEach {
                writeObserved.set(false)
                Snapshot.sendApplyNotifications()
            }
        } finally {
            // The write observer is disposed however the loop ends, including cancellation.
            observerHandle.dispose()
        }
    }
}
