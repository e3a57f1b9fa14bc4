/*
 * Wraps a result continuation so that its single outcome, success or failure, also ends the life
 * of the executor it ran on.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/* Passes the result on to the delegate and then shuts the executor down. */
public final class ExecutorShutdownContinuation extends ResultHelper {
    public final ResultHelper delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownContinuation(ResultHelper resultHelper, ThreadPoolExecutor threadPoolExecutor) {
        super(10);
        this.delegate = resultHelper;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.ResultHelper
    public final void resumeWithException(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.resumeWithException(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override // unnamed.ResultHelper
    public final void resumeWith(TaskHolder taskHolder) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.resumeWith(taskHolder);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
