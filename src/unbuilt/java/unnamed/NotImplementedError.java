/*
 * Error type with either a caller-given message or a fixed default message.
 */
package unnamed;

public final class NotImplementedError extends Error {
    /**
     * The int argument is ignored; only the default message is used.
     */
    public NotImplementedError(int i) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String str) {
        super(str);
    }
}
