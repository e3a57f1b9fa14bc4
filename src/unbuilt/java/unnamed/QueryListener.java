/*
 * Sends a Firestore snapshot callback to one of two static handlers, passing along two
 * TaskCompletionSources and the requested Source. caseIndex 0 treats the value as a
 * DocumentSnapshot and hands it to DocumentReference.i. Any other index treats it as a
 * QuerySnapshot and hands it to Query.d. The listener itself only casts and forwards, and passes
 * the error argument, which may be null, on unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

public final class QueryListener implements EventListener {
    /**
     * 0 expects document snapshots and any other value expects query snapshots; a mismatch throws
     * ClassCastException on the first non-null value.
     */
    public final int caseIndex;
    public final TaskCompletionSource completion;
    public final TaskCompletionSource fallback;
    public final Source source;

    public QueryListener(TaskCompletionSource completion, TaskCompletionSource fallback, Source source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.completion = completion;
        this.fallback = fallback;
        this.source = source;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        switch (this.caseIndex) {
            case 0:
                TaskCompletionSource taskCompletionSource = this.completion;
                TaskCompletionSource taskCompletionSource2 = this.fallback;
                Source source = this.source;
                // A null value, as Firestore passes alongside an error, casts without failing, so
                // the handler receives both the null and the error.
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
                DocumentReference.i(taskCompletionSource, taskCompletionSource2, source, documentSnapshot, error);
                return;
            default:
                TaskCompletionSource taskCompletionSource3 = this.completion;
                TaskCompletionSource taskCompletionSource4 = this.fallback;
                Source source2 = this.source;
                QuerySnapshot querySnapshot = (QuerySnapshot) value;
                Query.d(taskCompletionSource3, taskCompletionSource4, source2, querySnapshot, error);
                return;
        }
    }
}
