/*
 * Drives keepalive on a connection through two kinds of task. Kind 0 moves the connection to state
 * 6 once and closes the transport with an UNAVAILABLE status. Any other kind first updates the
 * connection state under the connection's lock, rescheduling a task; only when the state was 2
 * does it go on to ping. The ping is written through the transport handler, or an outstanding one
 * is joined, and the callback receives the result or failure right away if the ping has finished,
 * or is stored on the ping otherwise.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PingTask implements Runnable {
    public final int kind;
    public final PingConnection holder;

    public PingTask(PingConnection pingConnection, int i) {
        this.kind = i;
        this.holder = pingConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PingTask5 pingTask5;
        // Used in both branches. For kind 0 it records that this call made the state change; on
        // the ping path it records that a new ping frame must be written.
        boolean triggered = false;
        switch (this.kind) {
            case 0:
                // The check and the update happen under the connection lock, so only one caller
                // moves the state to 6 and closes the transport. The close itself runs outside the
                // lock.
                synchronized (this.holder) {
                    PingConnection connection = this.holder;
                    if (connection.state != 6) {
                        connection.state = 6;
                        triggered = true;
                    }
                }
                if (triggered) {
                    TransportHandle transportHandle = this.holder.transport;
                    Status withDescription = Status.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone");
                    transportHandle.handler.close(withDescription);
                    return;
                }
                return;
            default:
                // Stays true only when the state was 2. Every other state skips the ping.
                boolean sendPing = true;
                synchronized (this.holder) {
                    PingConnection connection = this.holder;
                    // The stored timeout future is always cleared here; in state 3 a new one
                    // replaces it below.
                    connection.timeoutFuture = null;
                    int state = connection.state;
                    if (state == 2) {
                        connection.state = 4;
                        connection.pingFuture = connection.scheduler.schedule(connection.pingSender, connection.pingDelayNanos, TimeUnit.NANOSECONDS);
                    } else {
                        if (state == 3) {
                            ScheduledExecutorService scheduledExecutorService = connection.scheduler;
                            Runnable runnable = connection.timeoutCheck;
                            long deadlineNanos = connection.deadlineNanos;
                            Stopwatch stopwatch = connection.stopwatch;
                            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                            // The delay is the time left until the deadline. For example, with
                            // deadlineNanos 10,000,000 and 4,000,000 elapsed, the check runs again
                            // in 6,000,000 ns.
                            connection.timeoutFuture = scheduledExecutorService.schedule(runnable, deadlineNanos - stopwatch.elapsed(timeUnit), timeUnit);
                            this.holder.state = 2;
                        }
                        sendPing = false;
                    }
                }
                if (sendPing) {
                    TransportHandle transportHandle = this.holder.transport;
                    ClientTransportInfo$1 callback = new ClientTransportInfo$1(transportHandle);
                    Executor directExecutor = MoreExecutors.directExecutor();
                    IoErrorHandler ioErrorHandler = transportHandle.handler;
                    PingState pingState;
                    synchronized (ioErrorHandler.lock) {
                        // A ping needs a frame writer. A null sink fails this check with
                        // IllegalStateException.
                        Preconditions.checkState(ioErrorHandler.sink != null);
                        long pingData = 0;
                        // On a closed handler the callback is given the failure at once through
                        // the direct executor, which runs it on this thread, and no frame is
                        // written.
                        if (ioErrorHandler.closed) {
                            PingFailure failure = ioErrorHandler.failureStatus();
                            Logger logger = PingState.LOG;
                            PingTask5 failedTask = new PingTask5(callback, failure);
                            try {
                                directExecutor.execute(failedTask);
                            } catch (Throwable e) {
                                PingState.LOG.log(Level.SEVERE, "Failed to execute PingCallback", e);
                            }
                            return;
                        }
                        // At most one ping is outstanding. An existing one is joined instead of
                        // sending another, and triggered stays false so no new frame is written.
                        pingState = ioErrorHandler.ping;
                        if (pingState != null) {
                            pingData = 0;
                        } else {
                            // A new ping gets a random 64-bit payload and a stopwatch that is
                            // started as it is created.
                            pingData = ioErrorHandler.random.nextLong();
                            Stopwatch pingStopwatch = (Stopwatch) ioErrorHandler.stopwatchSupplier.get();
                            pingStopwatch.start();
                            PingState newPing = new PingState(pingData, pingStopwatch);
                            ioErrorHandler.ping = newPing;
                            ioErrorHandler.statsTracer.getClass();
                            triggered = true;
                            pingState = newPing;
                        }
                        if (triggered) {
                            // The payload is split into its high and low 32-bit halves. For
                            // example, 0x0000000100000002 is sent as 1 and 2.
                            ioErrorHandler.sink.ping(false, (int) (pingData >>> 32), (int) pingData);
                        }
                    }
                    // Under the ping's own lock, a finished ping hands its failure or result to
                    // the callback at once. An unfinished ping stores the callback with its
                    // executor in its callbacks map.
                    synchronized (pingState) {
                        if (pingState.completed) {
                            if (pingState.failure != null) {
                                PingFailure failure = pingState.failure;
                                pingTask5 = new PingTask5(callback, failure);
                            } else {
                                long result = pingState.result;
                                pingTask5 = new PingTask5(callback, result);
                            }
                        } else {
                            pingState.callbacks.put(callback, directExecutor);
                            pingTask5 = null;
                        }
                    }
                    if (pingTask5 != null) {
                        try {
                            directExecutor.execute(pingTask5);
                            return;
                        } catch (Throwable e) {
                            PingState.LOG.log(Level.SEVERE, "Failed to execute PingCallback", e);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
