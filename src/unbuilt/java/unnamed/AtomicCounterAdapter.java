/*
 * Uses an int field updater as a two-state flag on each UpdatableState: tryAcquire atomically
 * swaps 0 for -1 and reports whether it succeeded, and release stores 0 again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounterAdapter extends ListUtils {
    public final AtomicIntegerFieldUpdater updater;

    public AtomicCounterAdapter(AtomicIntegerFieldUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final boolean tryAcquire(UpdatableState flush) {
        return this.updater.compareAndSet(flush, 0, -1);
    }

    @Override
    public final void release(UpdatableState flush) {
        this.updater.set(flush, 0);
    }
}
