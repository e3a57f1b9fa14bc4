package unnamed;

import com.google.common.base.Preconditions;

import java.util.Random;

/**
 * Encapsulates a Backoff strategy with jitter.
 */
public final class Backoff {
    public long current;
    public Random random;
    public long maxDelay;
    public double jitter;
    public double multiplier;

    public final long nextDelay() {
        long safe = current;
        // The next base grows by the multiplier but never beyond maxDelay; this call still uses
        // the previous value.
        current = Math.min((long) (current * multiplier), maxDelay);
        double low = -jitter * safe;
        double high = jitter * safe;
        Preconditions.checkArgument(high >= low);
        // nextDouble() may return 0.0, so the final value could be exactly low.
        double jitter = random.nextDouble() * (high - low) + low;
        // The result lies in safe ± jitter × safe; with safe 1000 and jitter 0.2 it falls in 800
        // to 1200.
        return safe + (long) jitter;
    }
}
