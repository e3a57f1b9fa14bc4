/*
 * Defers one of two static FirestoreClient calls on a stored client and query listener, chosen by
 * kind: 0 calls r, any other value calls o. Both fields are final, so an instance makes the same
 * call each time it runs.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class FirestoreListenerRunnable implements Runnable {
    public final int kind;
    public final FirestoreClient client;
    public final QueryListener listener;

    public FirestoreListenerRunnable(final FirestoreClient client, final QueryListener listener, final int kind) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final QueryListener listener = this.listener;
        final FirestoreClient client = this.client;
        switch (kind) {
            case 0: {
                FirestoreClient.r(client, listener);
                break;
            }
            default: {
                FirestoreClient.o(client, listener);
                break;
            }
        }
    }
}
