/*
 * Runs a loader's pending task when executed, and posts results to the main thread through one
 * Handler shared by all instances. A new runner starts with state 1 and both atomic flags false,
 * and its dispatcher future is built around this runner and a TaskCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingTaskRunner implements Runnable {

  public final TaskLoader executor;

    public static Handler mainHandler;

  public final AtomicBoolean started;

  public final AtomicBoolean finished;

  public final AsyncTaskFuture dispatcher;
    public volatile int state;

    public boolean pending;

    public PendingTaskRunner(TaskLoader executor) {
        this.executor = executor;
        state = 1;
        started = new AtomicBoolean();
        finished = new AtomicBoolean();
        TaskCallback taskCallback = new TaskCallback(this);
        dispatcher = new AsyncTaskFuture(this, taskCallback);
    }

  public final void postToMainThread(Object result) {
        Handler handler;
        // The main-thread handler is shared and created lazily.
        synchronized (PendingTaskRunner.class) {
            // Holding the class lock means concurrent first calls still create only one handler.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new SwitchRunnable(this, result, 27));
    }

    @Override
    public final void run() {
        // Cleared before the call, so a pending flag set again during executePendingTask is not
        // overwritten.
        pending = false;
        executor.executePendingTask();
    }
}
