/*
 * Three Messenger-keyed callbacks: connection failed, service connected with a session token and
 * Bundle, and a child List loaded for a String with two Bundles.
 */
package unnamed;

import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import java.util.List;

public interface ServiceCallbacks {
    void onConnectionFailed(final Messenger p0);
    void onLoadChildren(final Messenger p0, final String p1, final List p2, final Bundle p3, final Bundle p4);
    void onServiceConnected(final Messenger p0, final String p1, final MediaSessionCompat$Token p2, final Bundle p3);
}
