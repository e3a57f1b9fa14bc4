/*
 * Pairs a fixed collection with a reassignable list that starts as
 * ListUtils.listOf(ErrorTypes.CYCLIC_SUPERTYPES_ERROR).
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class LazyItemHolder {
   public final Collection items;
   public List sortedItems;

   public LazyItemHolder(Collection items) {
      this.items = items;
      this.sortedItems = ListUtils.listOf(ErrorTypes.CYCLIC_SUPERTYPES_ERROR);
   }
}
