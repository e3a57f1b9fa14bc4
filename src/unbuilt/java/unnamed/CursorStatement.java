/*
 * Puts a statement, prepared from the schema when the cursor is built, behind the cursor interface
 * for SQL that yields no rows: binds go straight to the statement, step executes it and reports no
 * row, and every column read except getColumnCount raises a no-row error.
 */
package unnamed;

import java.io.IOException;

public final class CursorStatement extends CursorBase {
    public final SqlStatement statement;

    public CursorStatement(DatabaseSchema databaseSchema, String str) {
        super(databaseSchema, str);
        this.statement = databaseSchema.prepare(str);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        ensureOpen();
        this.statement.bindBlob(i, bArr);
    }

    /**
     * Unlike the other binds, the value comes before the index here.
     */
    @Override
    public final void bindDouble(double d, int i) {
        ensureOpen();
        this.statement.bindDouble(d, i);
    }

    @Override
    public final void bindLong(int i, long j) {
        ensureOpen();
        this.statement.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        ensureOpen();
        this.statement.bindNull(i);
    }

    @Override
    public final void bindText(int i, String str) {
        ensureOpen();
        this.statement.bindText(i, str);
    }

    /**
     * Close skips ensureOpen and sets the flag only after the statement closes, so a throw from
     * statement.close leaves closed false.
     */
    @Override
    public final void close() throws IOException {
        this.statement.close();
        this.closed = true;
    }

    @Override
    public final int getColumnCount() {
        ensureOpen();
        return 0;
    }

    @Override
    public final String getColumnName(int i) {
        ensureOpen();
        // The throw null only gives the compiler an ending path, since the method must otherwise
        // return a value.
        ListUtils.throwSqliteError(21, "no row");
        throw null;
    }

    @Override
    public final double getDouble(int i) {
        ensureOpen();
        ListUtils.throwSqliteError(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int i) {
        ensureOpen();
        ListUtils.throwSqliteError(21, "no row");
        throw null;
    }

    @Override
    public final String getString(int i) {
        ensureOpen();
        ListUtils.throwSqliteError(21, "no row");
        throw null;
    }

    @Override
    public final boolean isNull(int i) {
        ensureOpen();
        ListUtils.throwSqliteError(21, "no row");
        throw null;
    }

    /**
     * Reset leaves the statement and its bindings untouched.
     */
    @Override
    public final void reset() {
    }

    /**
     * Each call executes the statement again and returns false, so a loop over step runs it once
     * and stops.
     */
    @Override
    public final boolean step() {
        ensureOpen();
        this.statement.execute();
        return false;
    }
}
