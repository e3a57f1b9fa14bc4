/*
 * Wraps a WorkDatabase reference. The variant argument only controls whether the reference is
 * null-checked before it is stored.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {

    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase, int variant) {
        switch (variant) {
            case 1:
                this.workDatabase = workDatabase;
                return;
            default:
                // For any variant other than 1, getClass throws NullPointerException on a null
                // database. Variant 1 stores null without complaint.
                workDatabase.getClass();
                this.workDatabase = workDatabase;
                return;
        }
    }
}
