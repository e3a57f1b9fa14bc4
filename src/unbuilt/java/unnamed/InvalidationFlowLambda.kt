package unnamed

// Runs block in an immediate transaction. Outside an enclosing transaction the
// invalidation tracker is synced before and refreshed after.
internal suspend fun invalidationFlowLambda(
    database: EventStoreConfig,
    transactor: FunctionDelegate,
    block: suspend () -> Any?,
): Any? {
    val type = TransactionType.IMMEDIATE
    // The sync only happens when no transaction is open yet. A nested call leaves it to the
    // outermost one.
    if (!transactor.inTransaction()) {
        database.invalidationTracker.sync()
    }
    val result = transactor.withTransaction(type) { block() }
    // This check runs after the transaction has closed. Only the outermost call refreshes, so
    // observers see the committed changes once.
    if (!transactor.inTransaction()) {
        val tracker = database.invalidationTracker
        tracker.impl.refreshAsync(tracker.beforeRefresh, tracker.afterRefresh)
    }
    return result
}
