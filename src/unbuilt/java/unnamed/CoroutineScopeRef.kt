/*
 * Exposes either a SessionManager (kind 0) or a SessionExecutor (any other kind) as ValueSource
 * and ResultHolder2. Each access casts owner again and forwards source and withSession to it.
 */
package unnamed

class CoroutineScopeRef(
    val owner: Any,
    val kind: Int
) : ValueSource, ResultHolder2 {
    override val source: fp3
        get() = when (kind) {
            // The cast throws ClassCastException if owner's type does not match kind.
            0 -> (owner as SessionManager).connection
            else -> (owner as SessionExecutor).connection
        }

    override suspend fun withSession(sql: String, block: Function1<Any?, Any?>): Any? {
        return when (kind) {
            0 -> (owner as SessionManager).withSession(sql, block)
            else -> (owner as SessionExecutor).withSession(sql, block)
        }
    }
}
