/*
 * Unchecked exception with the usual four RuntimeException constructors plus one keyed by an int.
 */
package unnamed;

public final class MissingFieldException extends RuntimeException {
    public MissingFieldException(int kind) {
        // Only kind 5 gets the fixed text; every other value leaves the message null.
        super(kind == 5 ? "Message was missing required fields.  (Lite runtime could not determine which fields were missing)." : null);
    }

    public MissingFieldException() {
    }

    public MissingFieldException(String message) {
        super(message);
    }

    public MissingFieldException(String message, Throwable cause) {
        super(message, cause);
    }

    public MissingFieldException(Throwable cause) {
        super(cause);
    }
}
