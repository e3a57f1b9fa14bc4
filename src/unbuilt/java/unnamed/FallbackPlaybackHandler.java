/*
 * A final PlaybackHandler subclass that adds nothing to what it inherits.
 */
package unnamed;

public final class FallbackPlaybackHandler extends PlaybackHandler {
}
