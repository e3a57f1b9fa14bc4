/*
 * Combines java.util.List and ListMarker into one type, adding no members.
 */
package unnamed;

import java.util.List;

public interface IndexedCollection extends List, ListMarker {}
