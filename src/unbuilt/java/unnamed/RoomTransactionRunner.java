/*
 * Runs a block against a writable database taken from an open helper in holder, and closes that
 * helper on close.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RoomTransactionRunner implements TransactionalDatabase {
    public final DatabaseHolder holder;

    public RoomTransactionRunner(DatabaseHolder databaseHolder) {
        this.holder = databaseHolder;
    }

    @Override // unnamed.TransactionalDatabase
    public final Object runInTransaction(boolean exclusive, ComposableFunction composableFunction, Continuation continuation) {
        SqliteOpenHelper sqliteOpenHelper = (SqliteOpenHelper) this.holder.value;
        // The block gets the writable database, wrapped in SqliteDatabaseAdapter and then
        // TransactionDatabase, together with the continuation. Its result is returned as is, and
        // exclusive is not read.
        return composableFunction.invoke(new TransactionDatabase(new SqliteDatabaseAdapter(sqliteOpenHelper.getWritableDatabase())), continuation);
    }

    @Override
    public final void close() {
        try {
            ((SqliteOpenHelper) this.holder.value).close();
        } catch (Throwable thrown) {
            // Any failure from closing the helper, checked or not, propagates unwrapped. This
            // outer throw is never reached, because rethrow always throws.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
