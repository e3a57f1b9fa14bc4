/*
 * Receives player events, handled requests with status and result, playback end, and player
 * errors.
 */
package unnamed;

public interface PlaybackCallback {

    void onPlayerEvent(RequestOptions requestInfo);

    void onRequestHandled(StatusError requestStatus,
                          DeliveryResult result,
                          RequestOptions requestInfo);

    void onPlaybackEnded();

    void onPlayerError(Serializer2 errorInfo);
}
