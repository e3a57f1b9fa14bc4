/*
 * Runs one of two event-store operations for a transport context, chosen by kind. Kind 0 checks,
 * inside a transaction, whether any event row exists for the context. It first looks up the
 * context's row id and returns false without querying when there is none; otherwise it runs a
 * one-row query and reports whether a row came back. Any other kind passes a
 * SwitchingCallbackAdapter, built with the context and kind 1, to the store's inTransaction and
 * returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class DatabaseTask2 implements Task2 {

    /**
     * 0 selects the existence check; every other value selects the delegated transaction.
     */
    public final int kind;
    public final OwnerRef holder;
    public final EventContext contextId;

    public DatabaseTask2(OwnerRef holder, final EventContext context, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.contextId = context;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 0:
                EventContext transportContext = this.contextId;
                SQLiteEventStore store = (SQLiteEventStore) this.holder.eventStore;
                final SQLiteDatabase db = store.getDb();
                db.beginTransaction();
                try {
                    Long id = SQLiteEventStore.getTransportContextId(db, transportContext);
                    boolean ret;
                    if (id == null) {
                        ret = false;
                    } else {
                        // LIMIT 1 stops at the first match, because only existence matters, not
                        // how many events there are.
                        Cursor cursor =
                                store.getDb()
                                        .rawQuery(
                                                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                                new String[] {id.toString()});
                        try {
                            ret = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Reached only after the cursor is closed. endTransaction in the finally then
                    // commits, while an exception skips this line and the transaction rolls back.
                    db.setTransactionSuccessful();
                    return Boolean.valueOf(ret);
                } finally {
                    db.endTransaction();
                }
            default:
                final SQLiteEventStore eventStore = (SQLiteEventStore) this.holder.eventStore;
                // Calling getClass on the store acts as a null check before the callback is built.
                eventStore.getClass();
                return (Iterable) eventStore.inTransaction(
                        new SwitchingCallbackAdapter(eventStore, this.contextId, 1));
        }
    }

}
