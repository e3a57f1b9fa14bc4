/*
 * Immutable pair of matched text and its index range, with equality and hashing based on both
 * fields.
 */
package unnamed;

public final class MatchGroup {
   public final String value;
   public final IndexRange range;

   @Override
   public String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
   }

   @Override
   public int hashCode() {
      // Combines both hashes with multiplier 31, consistent with equals comparing value and range.
      return this.value.hashCode() * 31 + this.range.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true. Otherwise the result is true only for another MatchGroup
      // with equal value and range. A null value or range throws NullPointerException here and in
      // hashCode.
      if (this != other) {
         if (other instanceof MatchGroup) {
            MatchGroup group = (MatchGroup)other;
            if (this.value.equals(group.value) && this.range.equals(group.range)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public MatchGroup(String value, IndexRange range) {
      super();
      this.value = value;
      this.range = range;
   }
}
