/*
 * Connects Play services Task callbacks to one TaskCompletionSource, acting as failure listener,
 * success listener and continuation. Each callback hands the shared source to a static helper:
 * failures go to FirestoreClient.f, successes are cast to Map and go to FirestoreClient.d, and
 * continuations go to AsyncQueue.g, whose return value becomes the continuation's result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.Map;

public final class TaskResultBridge implements Continuation, OnSuccessListener, OnFailureListener {
    public final TaskCompletionSource source;

    public TaskResultBridge(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        FirestoreClient.f(this.source, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // A success value that is not a Map throws ClassCastException.
        FirestoreClient.d(this.source, (Map) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return AsyncQueue.g(this.source, task);
    }
}
