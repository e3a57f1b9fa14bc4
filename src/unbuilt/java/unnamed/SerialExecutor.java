/*
 * Runs each submitted task on the calling thread and guards reentry with the running flag. Tasks
 * submitted during a run go into a lazily created queue, which is drained in FIFO order before the
 * flag clears. The flag and queue are plain fields with no locking.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/* Runs a task inline; tasks submitted while one is running are queued and drained afterwards. */
public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    /**
     * Stays null until the first reentrant submission, then is created with an initial capacity of
     * 4.
     */
    public ArrayDeque queue;
    public boolean running;

    public final void drainQueue() {
        while (true) {
            // Polling until the queue is empty also runs tasks added while draining. For example,
            // if A submits B and B submits C, they run as A, B, C.
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    Logger logger2 = logger;
                    Level level = Level.SEVERE;
                    StringBuilder sb = new StringBuilder("Exception while executing runnable ");
                    sb.append(runnable);
                    logger2.log(level, sb.toString(), th);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable, "'task' must not be null.");
        // A call made from inside a running task finds the flag set and only enqueues.
        if (!this.running) {
            this.running = true;
            try {
                runnable.run();
            } catch (Throwable th) {
                try {
                    Logger logger2 = logger;
                    Level level = Level.SEVERE;
                    StringBuilder sb = new StringBuilder("Exception while executing runnable ");
                    sb.append(runnable);
                    logger2.log(level, sb.toString(), th);
                } finally {
                    if (this.queue != null) {
                        drainQueue();
                    }
                    this.running = false;
                }
                return;
            }
            if (this.queue != null) {
                drainQueue();
            }
            this.running = false;
            return;
        }
        if (this.queue == null) {
            this.queue = new ArrayDeque(4);
        }
        this.queue.add(runnable);
    }
}
