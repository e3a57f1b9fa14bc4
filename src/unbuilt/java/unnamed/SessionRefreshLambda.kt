package unnamed

import io.github.jan.supabase.auth.a
import io.github.jan.supabase.auth.user.UserSession

// Hands a session to the auth client (modes 0 to 2), or runs a block in a
// transaction on a database connection (mode 3).
class SessionRefreshLambda : suspend () -> Any? {
    val mode: Int
    val owner: Any

    // The session in modes 0 to 2, the transaction block in mode 3.
    val session: Any

    /**
     * Mode 3 is fixed here. session holds the block and is cast back when invoke runs.
     */
    constructor(database: EventStoreConfig, block: suspend () -> Any?) {
        mode = 3
        owner = database
        session = block
    }

    /**
     * mode is expected to be 0, 1 or 2. Any other value takes the database branch, and the cast of
     * owner there fails.
     */
    constructor(auth: a, session: UserSession, mode: Int) {
        this.mode = mode
        owner = auth
        this.session = session
    }

    override suspend fun invoke(): Any? {
        when (mode) {
            0 -> {
                val c = owner as a
                c.f(session as UserSession, c.f.f)
            }
            1 -> {
                val c = owner as a
                handleSession(c, session as UserSession)
            }
            2 -> {
                val c = owner as a
                c.f(session as UserSession, true)
            }
            else -> {
                val c = owner as EventStoreConfig
                @Suppress("UNCHECKED_CAST")
                val block = session as suspend () -> Any?
                return c.useConnection(false) { transactor -> invalidationFlowLambda(c, transactor, block) }
            }
        }
        return Unit
    }
}
