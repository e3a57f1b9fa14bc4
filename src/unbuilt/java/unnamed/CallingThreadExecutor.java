/*
 * Queues tasks and runs them on whichever thread calls drainQueue, parking that thread until work
 * arrives. execute enqueues a task and wakes the parked runner. shutdown marks the executor closed
 * through the runner field, then runs whatever is left on its own thread. The queue is the state
 * shared between producers and the draining thread, and runner is the handshake between them.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CallingThreadExecutor extends ConcurrentLinkedQueue implements Executor {
	public static final Logger LOGGER = Logger.getLogger(CallingThreadExecutor.class.getName());
	// Marks the executor as shut down.
	public static final Object SENTINEL = new Object();
	// The thread parked in drainQueue, or SENTINEL after shutdown.
	public volatile Object runner = null;

	/**
	 * Throws any Throwable through an unchecked generic cast, which lets drainQueue rethrow
	 * InterruptedException without declaring it. The return type exists only so callers can write
	 * throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final void drainQueue() {
		try {
			if (Thread.interrupted()) {
				throw new InterruptedException();
			} else {
				Runnable runnable = (Runnable) this.poll();
				Runnable next;
				if (runnable == null) {
					// The thread is published before polling again. An execute that adds a task
					// after the first empty poll is then either seen by the re-poll or unparks
					// this thread. park can also return spuriously, hence the loop.
					this.runner = Thread.currentThread();

					try {
						while (true) {
							runnable = (Runnable) this.poll();
							if (runnable != null) {
								break;
							}

							LockSupport.park(this);
							if (Thread.interrupted()) {
								throw new InterruptedException();
							}
						}
					} finally {
						// Cleared in finally, even on interrupt, so a later execute does not
						// unpark a thread that has stopped waiting.
						this.runner = null;
					}
				}

				// Runs tasks until one poll finds the queue empty. A task that throws is logged
				// and does not stop the ones after it.
				do {
					try {
						runnable.run();
					} catch (Throwable e) {
						LOGGER.log(Level.WARNING, "Runnable threw exception", e);
					}

					next = (Runnable) this.poll();
					runnable = next;
				} while (next != null);
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	@Override
	public final void execute(Runnable runnable) {
		this.add(runnable);
		Object runner = this.runner;
		if (runner != SENTINEL) {
			// With no waiting runner this is unpark(null), which has no effect.
			LockSupport.unpark((Thread) runner);
		} else if (this.remove(runnable) && ExecutorSettings.rejectRunnableOnExecutor) {
			throw new RejectedExecutionException();
		}

	}

	public final void shutdown() {
		this.runner = SENTINEL;

		while (true) {
			Runnable runnable = (Runnable) this.poll();
			if (runnable == null) {
				return;
			}

			try {
				runnable.run();
			} catch (Throwable e) {
				LOGGER.log(Level.WARNING, "Runnable threw exception", e);
			}
		}
	}
}
