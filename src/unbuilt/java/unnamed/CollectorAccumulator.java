/*
 * Adds one value to an accumulation target from Guava or jsoup. The constructor fixes typeIndex,
 * and typeIndex decides which target type the first argument is cast to and how the second is
 * added.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class CollectorAccumulator implements BiConsumer {
    /**
     * 0 is a BloomFilter, 1 a list builder, 2 a set builder, 3 a range set builder, 4 a sorted set
     * builder and 5 a StatsAccumulator. 6 hands a StatsAccumulator and a Number to Stats.a, and
     * any other value uses a string joiner.
     */
    public final int typeIndex;

    public CollectorAccumulator(int i) {
        this.typeIndex = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The first argument must be the type this index expects, or the cast throws
        // ClassCastException.
        switch (this.typeIndex) {
            case 0:
                ((BloomFilter) obj).put(obj2);
                return;
            case 1:
                ((ImmutableList.Builder) obj).add(obj2);
                return;
            case 2:
                ((ImmutableSet.Builder) obj).add(obj2);
                return;
            case 3:
                ((ImmutableRangeSet.Builder) obj).add((Range) obj2);
                return;
            case 4:
                ((ImmutableSortedSet.Builder) obj).add(obj2);
                return;
            // Here the second argument is a whole accumulator whose statistics are merged in, not
            // a single element.
            case 5:
                ((StatsAccumulator) obj).addAll((StatsAccumulator) obj2);
                return;
            case 6:
                Stats.a((StatsAccumulator) obj, (Number) obj2);
                return;
            // Every index outside 0 to 6, negatives included, lands here and needs a CharSequence.
            default:
                ((StringUtil.StringJoiner) obj).add((CharSequence) obj2);
                return;
        }
    }
}
