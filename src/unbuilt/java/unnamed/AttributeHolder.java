/*
 * Declares one setter each for a callback, flags, format, handler, listeners, target and version
 * on a Sink, plus an attributes getter and reset.
 */
package unnamed;

public interface AttributeHolder extends Sink {
    void setCallback(StreamCallback callback);

    void setFlags(int flags);

    void setFormat(FormatSpec format);

    void setHandler(PlaybackCallback playbackCallback);

    Attributes getAttributes();

    void setListener(ListenerSet listeners);

    void setTarget(Status status);

    void setVersion(int version);

    void reset();
}
