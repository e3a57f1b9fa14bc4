/*
 * Static forwards to a MediaBrowser.MediaItem's description and flags; a null item throws
 * NullPointerException.
 */
package unnamed;

import android.media.MediaDescription;
import android.media.browse.MediaBrowser;

public abstract class MediaItemUtils {
    public static MediaDescription getItemDescription(final MediaBrowser.MediaItem mediaItem) {
        return mediaItem.getDescription();
    }

    public static int getItemFlags(final MediaBrowser.MediaItem mediaItem) {
        return mediaItem.getFlags();
    }
}
