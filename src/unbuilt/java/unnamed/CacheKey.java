/*
 * Map key that wraps a ClassId and carries an owner along without letting the owner affect
 * equality or hashing.
 */
package unnamed;

public final class CacheKey {

   public final KeyOwner owner;
   public final ClassId key;


   public CacheKey(ClassId key, KeyOwner owner) {
      // getClass() throws NullPointerException on a null key, so hashCode never meets null.
      key.getClass();
      this.key = key;
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      // Only key is compared, so two keys with equal ClassIds but different owners are equal,
      // which matches hashCode.
      if(other instanceof CacheKey) {
         ClassId otherKey = ((CacheKey)other).key;
         if(Checks.areEqual(this.key, otherKey)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
