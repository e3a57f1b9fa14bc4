/*
 * Declares getters for a callback, the calling package name, the playback state, and a settable
 * current BrowserInfo.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

public interface MediaSessionHost {

    android.support.v4.media.session.c getCallback();

    String getCallingPackage();

    BrowserInfo getCurrentControllerInfo();

    void setCurrentControllerInfo(final BrowserInfo currentControllerInfo);

    PlaybackStateCompat getPlaybackState();
}
