/*
 * Builds GrowableIntList instances from int arrays and keeps a shared zero-capacity list.
 */
package unnamed;

public abstract class IntLists {
   public static final GrowableIntList EMPTY = new GrowableIntList(0);

   /**
    * Sizes the new list to values.length, then writes the values at the list's current size and
    * raises size by their count; for example {4, 7, 9} on an empty list gives size 3. An empty
    * array returns the list untouched.
    */
   public static final GrowableIntList fromInts(int... values) {
      GrowableIntList result;
      build: {
         GrowableIntList list = new GrowableIntList(values.length);
         int start = list.size;
         int n = values.length;
         if (start >= 0) {
            if (n == 0) {
               result = list;
               break build;
            }

            list.ensureCapacity(start + n);
            int[] content = list.content;
            int[] target = content;
            n = list.size;
            // Existing elements move up by values.length only when the insertion point is not
            // already the end of the list.
            if (start != n) {
               ArrayFirstKt.copyInto(start + values.length, start, n, target, target);
            }

            ArrayFirstKt.copyIntoDefault(start, 0, 12, values, target);
            list.size += values.length;
            result = list;
            break build;
         }

         // A negative starting size goes to Preconditions2.fail, and reaching the next line sets
         // the result to null.
         Preconditions2.fail("");
         result = null;
      }

      return result;
   }
}
