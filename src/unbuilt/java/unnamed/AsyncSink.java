/*
 * Accepts writes into an in-memory buffer and hands the real writing, flushing and closing to an
 * executor as tasks. The lock guards the buffer, the in-progress flags and the byte counters. A
 * write task is scheduled only when no write or flush is marked in progress and the buffer is
 * non-empty. becomeConnected must supply the delegate sink and socket, once. When the counted
 * bytes first pass bufferLimit, write closes that socket instead of scheduling a task.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.Socket;

public final class AsyncSink implements RawSink {
    public final TaskExecutor executor;
    public final Object lock = new Object();

    public final BufferSource buffer = new BufferSource();
    public boolean writeInProgress = false;
    public boolean flushInProgress = false;
    public boolean closed = false;
    public RawSink delegate;
    public Socket socket;
    /**
     * Once set, the limit test in write is skipped for good, so later writes schedule tasks again.
     */
    public boolean limitReached;
    public final int bufferLimit;

    public final ExceptionHandler exceptionHandler;

    public int totalBytes;
    public int pendingBytes;

    public AsyncSink(TaskExecutor executor, IoErrorHandler exceptionHandler) {
        Preconditions.checkNotNull(executor, "executor");
        this.executor = executor;
        Preconditions.checkNotNull(exceptionHandler, "exceptionHandler");
        this.exceptionHandler = exceptionHandler;
        bufferLimit = 10000;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            // closed is set before the task is queued, so any later write or flush reaches the
            // illegal-state branch, and a second close does nothing.
            TaskWrapper closeTask = new TaskWrapper(this, 0);
            executor.execute(closeTask);
        }
    }

    @Override
    public void flush() {
        if (!closed) {
            TraceSection.begin();

            try {
                Object lockObject = lock;
                synchronized (lockObject) {
                    // A pending flush absorbs this call; the early return still runs the finally
                    // block.
                    if (flushInProgress) {
                        return;
                    }

                    flushInProgress = true;
                }

                FlushTask flushTask = new FlushTask(this, 1);
                executor.execute(flushTask);
            } finally {
                TraceSection.INSTANCE.getClass();
            }

        } else {
            StateChecks.illegalState("closed");
        }
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void write(BufferSource source, long byteCount) {
        Preconditions.checkNotNull(source, "source");
        if (!closed) {
            TraceSection.begin();
            boolean closeSocket = false;

            try {
                Object lockObject = lock;
                synchronized (lockObject) {
                    buffer.write(source, byteCount);
                    totalBytes += pendingBytes;
                    pendingBytes = 0;
                    // For example, with the limit of 10000, a totalBytes of 9990 plus pendingBytes
                    // of 20 gives 10010. That takes the else branch once: limitReached becomes
                    // true and the socket is closed.
                    if (limitReached || totalBytes <= this.bufferLimit) {
                        if (writeInProgress || flushInProgress || buffer.size() <= 0L) {
                            return;
                        }

                        writeInProgress = true;
                    } else {
                        limitReached = true;
                        closeSocket = true;
                    }
                }

                // The socket is closed outside the lock, and an IOException goes to the handler
                // rather than to the caller.
                if (closeSocket) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        ((IoErrorHandler) exceptionHandler).onException(e);
                    }

                } else {
                    FlushTask writeTask = new FlushTask(this, 0);
                    executor.execute(writeTask);
                }
            } finally {
                TraceSection.INSTANCE.getClass();
            }

        } else {
            StateChecks.illegalState("closed");
        }
    }

    public final void becomeConnected(RawSink sink, Socket socket) {
        Preconditions.checkState(delegate == null, "AsyncSink's becomeConnected should only be called once.");
        Preconditions.checkNotNull(sink, "sink");
        delegate = sink;
        Preconditions.checkNotNull(socket, "socket");
        this.socket = socket;
    }
}
