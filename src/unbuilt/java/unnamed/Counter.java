/*
 * Holds a volatile int whose toString gives the current value as decimal text.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class Counter {
    public volatile int a;

    static {
        AtomicIntegerFieldUpdater.newUpdater(Counter.class, "a");
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
