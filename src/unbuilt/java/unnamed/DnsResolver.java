/*
 * Schedules DNS re-resolution attempts after delays drawn from a backoff. scheduleResolution must
 * run inside serialExecutor, which checkInContext verifies. It creates the backoff on first use,
 * adds no second task while one is still waiting, and schedules each new task with the backoff's
 * next delay in nanoseconds.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DnsResolver {
    public static final Logger LOGGER = Logger.getLogger(DnsResolver.class.getName());
    public Backoff backoff;
    public final ScheduledExecutorService executor;
    public MapUtils2 pending;
    public final SerialExecutor2 serialExecutor;

    public DnsResolver(AttributeKey attributeKey, ScheduledExecutorService executor, SerialExecutor2 serialExecutor) {
        this.executor = executor;
        this.serialExecutor = serialExecutor;
    }

    public final void scheduleResolution(TaskWrapper task) {
        this.serialExecutor.checkInContext();
        // The backoff persists across calls, so each call draws its next delay from the same
        // instance.
        if (this.backoff == null) {
            this.backoff = AttributeKey.createBackoff();
        }
        MapUtils2 pending = this.pending;
        if (pending != null) {
            ScheduledRunnable runnable = (ScheduledRunnable) pending.runnable;
            // A resolution that is still waiting to run is left alone.
            if (!runnable.cancelled && !runnable.started) {
                return;
            }
        }
        // Reached when nothing is pending or the previous task was cancelled or has started; the
        // new handle replaces the old one in pending.
        long nextDelay = this.backoff.nextDelay();
        this.pending = this.serialExecutor.schedule(task, nextDelay, TimeUnit.NANOSECONDS, this.executor);
        LOGGER.log(Level.FINE, "Scheduling DNS resolution backoff for {0}ns", Long.valueOf(nextDelay));
    }
}
