/*
 * IllegalStateException subtype that carries only the given message.
 */
package unnamed;

public final class ClosedStateException extends IllegalStateException {
    public ClosedStateException(final String msg) {
        super(msg);
    }
}
