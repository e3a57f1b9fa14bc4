/*
 * Declares a single method that yields a raw Iterator over the implementer's elements.
 */
package unnamed;

import java.util.Iterator;

public interface ElementIterable {
   Iterator iterator();
}
