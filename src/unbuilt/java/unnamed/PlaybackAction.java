/*
 * Lists three playback actions: none, play and resume.
 */
package unnamed;

public enum PlaybackAction {
    NONE,
    PLAY,
    RESUME;

    PlaybackAction() {
    }
}
