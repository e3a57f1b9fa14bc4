/*
 * Adapts one of two static helpers to the Task Continuation interface, using the stored
 * DocumentReference and a variant fixed at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

public final class DocumentTaskContinuation implements Continuation {
    public final int variant;
    public final DocumentReference reference;

    public DocumentTaskContinuation(DocumentReference documentReference, int variant) {
        this.variant = variant;
        this.reference = documentReference;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Only 0 selects CollectionReference.g; every other variant, negatives included, falls
        // through to DocumentReference.b. Both receive the stored reference and the completed
        // task.
        switch (this.variant) {
            case 0:
                return CollectionReference.g(this.reference, task);
            default:
                return DocumentReference.b(this.reference, task);
        }
    }
}
