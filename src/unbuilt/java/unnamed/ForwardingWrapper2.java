/*
 * Forwards each PlaybackCallback method unchanged to the delegate of ForwardingPlaybackCallback by
 * casting this, so a subclass must also be a ForwardingPlaybackCallback. All four methods are
 * final.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public abstract class ForwardingWrapper2 implements PlaybackCallback {

    @Override
    public final void onPlaybackEnded() {
        ((ForwardingPlaybackCallback) this).delegate.onPlaybackEnded();
    }

    @Override
    public final void onPlayerError(InfoHolder error) {
        ((ForwardingPlaybackCallback) this).delegate.onPlayerError(error);
    }

    @Override
    public final void onPlayerEvent(PlayerEvent event) {
        ((ForwardingPlaybackCallback) this).delegate.onPlayerEvent(event);
    }

    /** Return a string representation of this forwarding object. */
    @Override
    public final String toString() {
        // The resulting string names only the delegate.
        return MoreObjects.toStringHelper(this).add("delegate", ((ForwardingPlaybackCallback) this).delegate).toString();
    }
}
