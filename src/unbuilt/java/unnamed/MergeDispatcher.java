/*
 * Binary operator that merges two values of the same type by delegating to a helper chosen by an
 * int kind fixed at construction. The kinds cover string pairs, Bloom filters, Guava
 * immutable-collection builders, multisets, statistics accumulators, jsoup string joiners and
 * Optionals; no state is kept between calls.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.Optional;
import java.util.function.BinaryOperator;

import org.jsoup.internal.StringUtil;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampCommentsExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelTabExtractor;
import org.schabi.newpipe.extractor.utils.Parser;

/**
 * Kind is not checked against a range: any value outside 0 to 16 falls to the Optional case.
 */
public final class MergeDispatcher implements BinaryOperator {
   public final int kind;

   public MergeDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Kinds 0 and 13 take two Strings, 1 two BloomFilters, 12 two Multisets, 14 two
    * StatsAccumulators and 15 two StringJoiners, each passed to a static helper. Kinds 2 to 11 and
    * 16 call combine on the left builder with the right one and return what combine returns, so
    * the left builder is the receiver. Arguments of the wrong type throw ClassCastException, for
    * example kind 4 given two ImmutableSet.Builder values.
    */
   @Override
   public final Object apply(Object left, Object right) {
      switch(this.kind) {
      case 0:
         return BandcampCommentsExtractor.a((String)left, (String)right);
      case 1:
         return BloomFilter.a((BloomFilter)left, (BloomFilter)right);
      case 2:
         return ((ImmutableBiMap.Builder)left).combine((ImmutableBiMap.Builder)right);
      case 3:
         return ((ImmutableRangeSet.Builder)left).combine((ImmutableRangeSet.Builder)right);
      case 4:
         return ((ImmutableList.Builder)left).combine((ImmutableList.Builder)right);
      case 5:
         return ((ImmutableSet.Builder)left).combine((ImmutableSet.Builder)right);
      case 6:
         return ((ImmutableRangeMap.Builder)left).combine((ImmutableRangeMap.Builder)right);
      case 7:
         return ((ImmutableMap.Builder)left).combine((ImmutableMap.Builder)right);
      case 8:
         return ((ImmutableSortedSet.Builder)left).combine((ImmutableSortedSet.Builder)right);
      case 9:
         return ((ImmutableListMultimap.Builder)left).combine((ImmutableListMultimap.Builder)right);
      case 10:
         return ((ImmutableSetMultimap.Builder)left).combine((ImmutableSetMultimap.Builder)right);
      case 11:
         return ((ImmutableSortedMap.Builder)left).combine((ImmutableSortedMap.Builder)right);
      case 12:
         return ImmutableSortedMultiset.f((Multiset)left, (Multiset)right);
      case 13:
         return Parser.a((String)left, (String)right);
      case 14:
         return Stats.b((StatsAccumulator)left, (StatsAccumulator)right);
      case 15:
         return StringUtil.a((StringUtil.StringJoiner)left, (StringUtil.StringJoiner)right);
      case 16:
         return ((ImmutableTable.Builder)left).combine((ImmutableTable.Builder)right);
      default:
         return YoutubeChannelTabExtractor.e((Optional)left, (Optional)right);
      }
   }
}
