/*
 * Extends TrackItem with a name and a list of upper bounds.
 */
package unnamed;

import java.util.List;

public interface TypeParameterInfo extends TrackItem {
   String getName();

   List getUpperBounds();
}
