/*
 * Unchecked exception that carries only a message, which is passed to RuntimeException.
 */
package unnamed;

public final class InvalidStateException extends RuntimeException {
    public InvalidStateException(String str) {
        super(str);
    }
}
