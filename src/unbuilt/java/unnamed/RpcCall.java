/*
 * Base class for a client call: subclasses implement start, sending, flow control, half-close and
 * cancel. Attributes default to empty, and requests to change compression are ignored. An instance
 * counts as ready unless it is an AbstractPlayerHandler.
 */
package unnamed;

public abstract class RpcCall {
    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public abstract void request(int numMessages);

    public abstract void sendMessage(Object message);

    public abstract void start(CallListener listener, RequestOptions headers);

    public CallAttributes getAttributes() {
        return CallAttributes.EMPTY;
    }

    public void setMessageCompression(boolean enabled) {
    }

    public boolean isReady() {
        return !(this instanceof AbstractPlayerHandler);
    }
}
