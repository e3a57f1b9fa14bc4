/*
 * Holds the scheduler, clock and tracker handed to its constructor, plus a pendingWork map that
 * starts empty; the static block sets MAX_PENDING and registers a log tag.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int MAX_PENDING;

    public final WorkScheduler scheduler;

    public final Serializer2 clock;
    public final WorkTracker tracker;
    public final HashMap pendingWork;

    static {
        MAX_PENDING = 0;
        Log2.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler scheduler, Serializer2 clock, DefaultWorkTracker tracker) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.tracker = tracker;
        this.pendingWork = new HashMap();
    }
}
