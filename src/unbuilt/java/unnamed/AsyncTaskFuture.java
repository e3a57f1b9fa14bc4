/*
 * Runs a task on a FutureTask and handles its completion in done(), which branches on kind. Kind
 * 0, from the Callable constructor, hands the result, or the interruption or execution failure
 * wrapped in a Result, to the PendingTaskRunner in target, then clears target. Kind 1, from the
 * BackgroundTask constructor, posts the value to the main thread unless the task's finished flag
 * is already set, and reports execution failures.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    /**
     * Set only by the constructor: 1 for a BackgroundTask, 0 for a bare Callable; any value other
     * than 0 takes the BackgroundTask branch in done().
     */
    public final int kind;
    public Object target;

    public AsyncTaskFuture(BackgroundTask task, WorkerCallable worker) {
        super(worker);
        this.kind = 1;
        this.target = task;
    }

    @Override
    public final void done() {
        switch (kind) {
            case 0:
                try {
                    // A cancelled task delivers nothing, but the finally block still clears
                    // target.
                    if (!isCancelled()) {
                        try {
                            ((PendingTaskRunner) this.target).deliver((Result) get());
                        } catch (InterruptedException | ExecutionException e) {
                            ((PendingTaskRunner) this.target).deliver(new Result(e));
                        }
                    }
                } finally {
                    // Runs even when deliver throws, so the future drops its runner reference
                    // after completing.
                    this.target = null;
                }
                return;
            default: {
                BackgroundTask task = (BackgroundTask) this.target;
                AtomicBoolean finished = task.finished;
                try {
                    Object value = get();
                    // If the task was already marked finished, its value is discarded instead of
                    // posted.
                    if (!finished.get()) {
                        task.postToMainThread(value);
                    }
                } catch (InterruptedException e) {
                    // interrupted while waiting: no result is posted
                } catch (ExecutionException e) {
                    // Reports the task's own exception, unwrapped from the ExecutionException.
                    ErrorReporter.fail("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    // On cancellation, null is posted as the result unless the task is already
                    // finished.
                    if (!finished.get()) {
                        task.postToMainThread(null);
                    }
                } catch (Throwable e) {
                    ErrorReporter.fail("An error occurred while executing doInBackground()", e);
                }
                return;
            }
        }
    }

    public AsyncTaskFuture(Callable callable) {
        super(callable);
        this.kind = 0;
    }
}
