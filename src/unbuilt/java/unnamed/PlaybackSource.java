/*
 * Gives access to a current track, the list of items and whether the source is available.
 */
package unnamed;

import java.util.List;

public interface PlaybackSource extends ParentInterface {
    TrackItem getCurrent();

    List getItems();

    boolean isAvailable();
}
