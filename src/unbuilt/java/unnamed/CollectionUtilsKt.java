/*
 * Static helpers for iterables: a size that falls back to a given default for anything that is not
 * a Collection, and flattening an iterable of iterables into one new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionUtilsKt extends ListUtils {
   public static int sizeOrDefault(Iterable iterable, int defaultSize) {
      return iterable instanceof Collection ? ((Collection)iterable).size() : defaultSize;
   }

   public static ArrayList flatten(Iterable iterables) {
      ArrayList result = new ArrayList();
      for (Object element : iterables) {
         CollectionHelpers.addAll(result, (Iterable)element);
      }

      return result;
   }

   protected CollectionUtilsKt() {
      super(0);
   }
}
