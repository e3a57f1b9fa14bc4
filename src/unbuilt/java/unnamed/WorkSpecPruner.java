/*
 * Runs one database action chosen by constructor. The clock constructor deletes old work specs
 * inside a single transaction. The action constructor hands the database to the stored
 * StatementAction. The stored clock must be a SystemWallClock because runOn casts it, yet the
 * cutoff is read from System.currentTimeMillis.
 */
package unnamed;

public final class WorkSpecPruner {
    public final int kind;
    public final Object target;

    public WorkSpecPruner(final WorkClock clock) {
        this.kind = 0;
        this.target = clock;
    }

    public WorkSpecPruner(final StatementAction action) {
        this.kind = 1;
        this.target = action;
    }

    public final void runOn(final SqlDatabase database) {
        final Object target = this.target;
        switch (this.kind) {
            case 0: {
                database.beginTransaction();
                try {
                    ((SystemWallClock)(WorkClock)target).getClass();
                    // Removes finished specs older than one day whose dependents are all finished
                    database.execSql("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + (System.currentTimeMillis() - 86400000L) + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (" + "2, " + "3, " + "5" + ")))");
                    // Success is marked only after the delete returns, so if it throws,
                    // endTransaction runs without success having been set.
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                return;
            }
            default: {
                ((StatementAction)target).invoke(database);
            }
        }
    }
}
