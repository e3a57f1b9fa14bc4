/*
 * Consumer that takes a FirestoreClient and runs one index operation on it, chosen by kind. Kind 0
 * passes the client to PersistentCacheIndexManager.b, and kind 1 passes it to
 * PersistentCacheIndexManager.a. Any other kind calls deleteAllFieldIndexes on the client
 * directly.
 */
package unnamed;

import com.google.firebase.firestore.PersistentCacheIndexManager;
import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreIndexConsumer implements Consumer2 {
    public final int kind;

    public FirestoreIndexConsumer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // Every branch casts its argument, so anything other than a FirestoreClient fails
                // with ClassCastException.
                final FirestoreClient firestoreClient = (FirestoreClient)o;
                PersistentCacheIndexManager.b(firestoreClient);
                break;
            }
            case 1: {
                final FirestoreClient firestoreClient2 = (FirestoreClient)o;
                PersistentCacheIndexManager.a(firestoreClient2);
                break;
            }
            default: {
                ((FirestoreClient)o).deleteAllFieldIndexes();
                break;
            }
        }
    }
}
