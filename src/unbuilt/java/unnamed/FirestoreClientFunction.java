/*
 * Adapts one of two FirebaseFirestore static calls to Firestore's Function interface by pairing
 * two captured objects with the FirestoreClient passed to apply. With kind 0 the pair is cast to
 * TransactionOptions and TransactionFunction for FirebaseFirestore.e. Any other kind casts them to
 * AsyncEventListener and Activity for FirebaseFirestore.g.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

public final class FirestoreClientFunction implements Function
{
    public final int kind;
    /**
     * Untyped so both cases can share the field; the casts in apply throw ClassCastException if
     * the values do not match the kind.
     */
    public final Object first;
    public final Object second;
    
    public FirestoreClientFunction(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                return FirebaseFirestore.e((TransactionOptions)this.first, (TransactionFunction)this.second, (FirestoreClient)o);
            }
            default: {
                return FirebaseFirestore.g((AsyncEventListener)this.first, (Activity)this.second, (FirestoreClient)o);
            }
        }
    }
}
