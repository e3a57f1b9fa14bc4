/*
 * Timeout that never expires. Both setters return this without storing anything, throwIfReached
 * does nothing, and timeout only rejects a null unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** @noinspection unused*/
public final class NoOpTimeout extends Timeout {
    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        unit.getClass();
        return this;
    }
}
