/*
 * Passes DatabaseCallback events on to a ConnectionCallbacks target, wrapping each connection or
 * schema in a new SqliteDatabaseAdapter before forwarding. Both onMigrate and onDowngrade end in
 * the target's onMigrate with the two version numbers unchanged.
 */
package unnamed;

public final class ForwardingCallbackAdapter extends DatabaseCallback {
     public final ConnectionCallbacks target;

     public ForwardingCallbackAdapter(ConnectionCallbacks delegate, int callbackVersion) {
         super(callbackVersion);
         this.target = delegate;
     }

     @Override
     public final void onCreate(DatabaseConnection connection) {
         SqliteDatabaseAdapter adapter = new SqliteDatabaseAdapter(connection);
         this.target.onCreate(adapter);
     }

     @Override
     public final void onMigrate(DatabaseConnection connection, int i, int i2) {
         onDowngrade(connection, i, i2);
     }

     @Override
     public final void onOpen(DatabaseConnection connection) {
         SqliteDatabaseAdapter adapter = new SqliteDatabaseAdapter(connection);
         this.target.onOpen(adapter);
         // The raw connection is stored on the target only after its onOpen returns, so during
         // onOpen the target sees just the adapter.
         this.target.connection = connection;
     }

     @Override
     public final void onDowngrade(DatabaseSchema db, int i, int i2) {
         SqliteDatabaseAdapter adapter = new SqliteDatabaseAdapter(db);
         this.target.onMigrate(adapter, i, i2);
     }
 }
