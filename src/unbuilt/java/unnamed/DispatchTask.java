/*
 * Runnable task whose constructor picks one of three behaviours: kind 0 tells a call listener's
 * observer it is ready, kind 1 asks a subscriber to dispatch, and kind 2 drains a queue of
 * runnables in batches. Every constructor passes a context and the value 2 to TaskBase and keeps
 * the one object that run casts back from target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchTask extends TaskBase {
    public final int kind;
    public final Object target;

    public DispatchTask(ObserverCallListener listener) {
        super(listener.channel.context, 2);
        this.kind = 0;
        this.target = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ObserverCallListener listener = (ObserverCallListener) this.target;
                TraceSection.startTask();
                try {
                    TraceSection.linkIn();
                    TraceSection.impl.getClass();
                    // onReady is skipped once the listener holds a status. If onReady throws, the
                    // throwable becomes a CANCELLED status carrying the cause; that status is
                    // stored on the listener, so later runs skip onReady, and is also used to
                    // cancel the stream.
                    if (listener.status == null) {
                        try {
                            listener.observer.onReady();
                        } catch (Throwable t) {
                            StatusError failure = StatusError.CANCELLED.withCause(t);
                            StatusError status = failure.withDescription("Failed to call onReady.");
                            listener.status = status;
                            listener.channel.stream.cancel(status);
                        }
                    }
                } catch (Throwable error) {
                    // A throwable from the block is rethrown unchanged; one raised by the
                    // following impl access is attached to it as suppressed instead of replacing
                    // it.
                    try {
                        TraceSection.impl.getClass();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                TraceSection.impl.getClass();
                return;
            case 1:
                ((Subscriber) this.target).dispatch();
                return;
            default:
                RunnableQueue runnableQueue = (RunnableQueue) this.target;
                runnableQueue.getClass();
                // Swaps the pending list with a spare one and runs the batch outside the lock.
                List spare = new ArrayList();
                while (true) {
                    List batch = null;
                    synchronized (runnableQueue) {
                        if (runnableQueue.pending.isEmpty()) {
                            runnableQueue.pending = null;
                            runnableQueue.draining = true;
                            return;
                        }
                        List current = runnableQueue.pending;
                        runnableQueue.pending = spare;
                        batch = current;
                    }
                    // Runnables enqueued while this batch runs go into the spare list now
                    // installed as pending, and the next pass picks them up.
                    Iterator it = batch.iterator();
                    while (it.hasNext()) {
                        ((Runnable) it.next()).run();
                    }
                    // Clearing the finished batch and reusing it as the next spare keeps the loop
                    // alternating between two lists instead of allocating one per pass.
                    batch.clear();
                    spare = batch;
                }
        }
    }

    /**
     * Only the subscriber's context is used; the queue becomes the target that kind 2 drains.
     */
    public DispatchTask(Subscriber subscriber, RunnableQueue runnableQueue) {
        super(subscriber.context, 2);
        this.kind = 2;
        this.target = runnableQueue;
    }

    public DispatchTask(ReadyCallback readyCallback, ThreadContext threadContext) {
        super(threadContext, 2);
        this.kind = 1;
        this.target = readyCallback;
    }
}
