/*
 * Adapts one stored target object to the Firestore Function interface, so a single class can carry
 * several callbacks. The integer kind, fixed at construction, picks which static helper receives
 * the target together with the argument to apply. Kinds 0 through 4 and the default expect a
 * FirestoreClient argument, while kind 5 expects a Cursor and a SQLiteDocumentOverlayCache target.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.Function;

import java.util.ArrayList;

public final class FirestoreCallback implements Function {
    public final int kind;
    /**
     * Its type must match the cast used by the chosen kind, otherwise apply throws
     * ClassCastException.
     */
    public final Object target;

    public FirestoreCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AggregateQuery.b((AggregateQuery) this.target, (FirestoreClient) obj);
            case 1:
                return DocumentReference.h((DocumentReference) this.target, (FirestoreClient) obj);
            case 2:
                return FirebaseFirestore.n((String) this.target, (FirestoreClient) obj);
            case 3:
                return FirebaseFirestore.l((ArrayList) this.target, (FirestoreClient) obj);
            case 4:
                return Query.b((Query) this.target, (FirestoreClient) obj);
            case 5:
                return SQLiteDocumentOverlayCache.c((SQLiteDocumentOverlayCache) this.target, (Cursor) obj);
            default:
                return WriteBatch.a((WriteBatch) this.target, (FirestoreClient) obj);
        }
    }
}
