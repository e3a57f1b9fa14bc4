/*
 * Token counter kept in thousandths so that fractional capacities fit in an int. Each successful
 * acquire removes 1000 units, and equality depends only on capacity and refillRate, not on the
 * tokens left.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.concurrent.atomic.AtomicInteger;

public final class RateLimiter {
    public final int capacity;
    public final int refillRate;
    public final AtomicInteger tokens = new AtomicInteger();
    public final int threshold;

    public RateLimiter(float capacity, float refillRate) {
        this.refillRate = (int) (refillRate * 1000.0f);
        int scaledCapacity = (int) (capacity * 1000.0f);
        this.capacity = scaledCapacity;
        this.threshold = scaledCapacity / 2;
        this.tokens.set(scaledCapacity);
    }

    /**
     * Retries compareAndSet until no other thread changed tokens in between, never storing below
     * 0. It returns true only while the remainder stays above half the capacity. Capacity 10
     * starts at 10000 with threshold 5000, so four calls return true, the fifth leaves 5000 and
     * returns false, and once tokens reach 0 calls return false without any change.
     */
    public final boolean tryAcquire() {
        int next;
        int current;
        AtomicInteger atomicInteger;
        do {
            atomicInteger = this.tokens;
            current = atomicInteger.get();
            if (current == 0) {
                return false;
            }
            next = current - 1000;
        } while (!atomicInteger.compareAndSet(current, Math.max(next, 0)));
        if (next > this.threshold) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateLimiter)) {
            return false;
        }
        RateLimiter rateLimiter = (RateLimiter) other;
        if (this.capacity == rateLimiter.capacity && this.refillRate == rateLimiter.refillRate) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.capacity), Integer.valueOf(this.refillRate));
    }
}
