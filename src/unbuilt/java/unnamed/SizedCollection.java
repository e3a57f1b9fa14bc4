/*
 * Abstract collection that routes size() to getSize(), which subclasses implement; size() itself
 * is final.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, CollectionMarker {
  @Override
  public final int size() {
     return this.getSize();
  }

   public abstract int getSize();
}
