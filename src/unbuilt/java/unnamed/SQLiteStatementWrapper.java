/*
 * Adapts an Android SQLiteStatement to ExecutableStatement: the superclass receives the same
 * statement, and each execute method delegates directly to it, returning the inserted row id or
 * the affected row count unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends StatementProgramWrapper implements ExecutableStatement {

    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
