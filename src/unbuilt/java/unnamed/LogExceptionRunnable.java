/*
 * Wraps a Runnable so that any failure is logged at SEVERE, with the task's string form, before it
 * propagates. Unchecked throwables are rethrown as they are through Guava; any other throwable is
 * passed to ErrorUtils.rethrow.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable task;

    public LogExceptionRunnable(Runnable runnable) {
        // A null task is rejected here with a NullPointerException whose message is "task".
        this.task = Preconditions.checkNotNull(runnable, "task");
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        try {
            runnable.run();
        } catch (Throwable th) {
            logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
            Throwables.throwIfUnchecked(th);
            ErrorUtils.rethrow(th);
        }
    }

    @Override
    public final String toString() {
        return "LogExceptionRunnable(" + this.task + ")";
    }
}
