/*
 * Iterates a long array front to back without boxing; index holds the next position to read.
 */
package unnamed;

public final class LongArrayIterator extends LongIteratorBase {
   public final long[] array;
   public int index;

   @Override
   public boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public long nextLong() {
      try {
         return this.array[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Rolls index back after an overrun, so it stays at array.length and hasNext keeps
         // returning false.
         this.index--;
         DispatchAdapter.throwNoSuchElement(e.getMessage());
         return 0L;
      }
   }

   public LongArrayIterator(long[] array) {
      super();
      // Null check: a null array throws NullPointerException at construction.
      array.getClass();
      this.array = array;
   }
}
