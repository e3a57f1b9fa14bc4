/*
 * Casts the object to a Guava StatsAccumulator and adds the int to it, in the shape an
 * ObjIntConsumer needs.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

public final class StatsIntAccumulator implements ObjIntConsumer {
    @Override
    public final void accept(Object obj, int i) {
        ((StatsAccumulator) obj).add(i);
    }
}
