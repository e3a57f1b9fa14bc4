package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexGuardedBlock : SessionStore2 {
    val mutex = Mutex()
    /**
     * lockScope is one shared receiver, passed to every block.
     */
    val lockScope = ConfigRegistry(this)

    // Runs block on lockScope while holding the mutex.
    suspend fun <T> withLock(block: suspend ConfigRegistry.() -> T): T =
        mutex.withLock { block(lockScope) }
}
