/*
 * Value key made of three strings, compared part by part, with a hash computed once and cached.
 */
package unnamed;

public final class TripleKey {
   /**
    * -1 marks the hash as not yet computed; a key whose combined hash is -1 is recomputed on each
    * call.
    */
   public int hashCache = -1;
   public final String part1;
   public final String part2;
   public final String part3;

   public TripleKey(String part1, String part2, String part3) {
      this.part1 = part1;
      this.part2 = part2;
      this.part3 = part3;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof TripleKey)) {
         return false;
      } else {
         TripleKey key = (TripleKey) other;
         // A null part in this key throws NullPointerException here and in hashCode.
         return this.part1.equals(key.part1) && this.part2.equals(key.part2) && this.part3.equals(key.part3);
      }
   }

   @Override
   public final int hashCode() {
      if (this.hashCache == -1) {
         // XOR ignores order, so keys with the same parts in a different order share a hash
         // without being equal.
         this.hashCache = this.part1.hashCode() ^ this.part2.hashCode() ^ this.part3.hashCode();
      }

      return this.hashCache;
   }
}
