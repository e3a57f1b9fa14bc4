/*
 * Sends dispatch requests to the main thread through a Handler bound to the main looper. Each
 * request becomes a task built from the shared queue callback and the request.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleService;

public final class MainThreadPoster {

    public DeferredTask2 pending;
    public final Handler handler;
    public final DispatchCallback queue;

    public MainThreadPoster(LifecycleService service) {
        this.pending = null;
        this.queue = new DispatchCallback(service, true);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void postLatest(DispatchRequest request) {
        DeferredTask2 prev = this.pending;
        // The previous task runs directly on the calling thread before the new one is built.
        // postAtFrontOfQueue then puts the new task ahead of messages already waiting.
        if(prev != null) {
            prev.run();
        }

        DeferredTask2 task = new DeferredTask2(this.queue, request);
        this.pending = task;
        this.handler.postAtFrontOfQueue(task);
    }
}
