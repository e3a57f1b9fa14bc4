/*
 * Adapts SqliteDatabaseAdapter to transaction and statement interfaces. withTransaction begins a
 * transaction in the requested mode and runs the block. withSession prepares one statement and
 * closes it after the block returns.
 */
package unnamed

class SessionExecutor(
    val owner: SqliteDatabaseAdapter
) : ActionState, ValueSource {

    override suspend fun isInTransaction(): Boolean = owner.db.inTransaction()

    override suspend fun withTransaction(
        mode: TransactionMode,
        block: suspend (CoroutineScopeRef) -> Any?
    ): Any? = executeInMode(mode, block)

    override val source: SQLiteConnection
        get() = owner

    override suspend fun withSession(
        sql: String,
        block: (StatementHandle) -> Any?
    ): Any? = owner.prepare(sql).use { block(it) }

    suspend fun executeInMode(
        mode: TransactionMode,
        block: suspend (CoroutineScopeRef) -> Any?
    ): Any? {
        val db = owner.db
        db.inTransaction()
        // Ordinals 0, 1 and 2 select deferred, immediate and exclusive. Any other ordinal calls
        // UnreachableBranch.fail and returns null without opening a transaction.
        when (mode.ordinal) {
            0 -> db.beginDeferredTransaction()
            1 -> db.beginImmediateTransaction()
            2 -> db.beginExclusiveTransaction()
            else -> {
                UnreachableBranch.fail()
                return null
            }
        }
        try {
            val result = block.invoke(CoroutineScopeRef(this, 1))
            // This is reached only when the block returns normally. If the block throws,
            // endTransaction in finally runs without this mark, and the transaction rolls back.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}
