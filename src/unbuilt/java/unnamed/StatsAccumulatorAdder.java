/*
 * Adds each value to the StatsAccumulator given as first argument, so it can serve as an
 * ObjDoubleConsumer accumulator.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjDoubleConsumer;

public final class StatsAccumulatorAdder implements ObjDoubleConsumer {
    @Override
    public void accept(final Object obj, final double value) {
        ((StatsAccumulator)obj).add(value);
    }

}
