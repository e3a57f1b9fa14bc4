/*
 * Unchecked exception pairing an ErrorType with its cause, which getCause returns from its own
 * stored field.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public final ErrorType errorType;
    public final Throwable throwable;

    public WrappedException(ErrorType errorType, Throwable th) {
        super(th);
        this.errorType = errorType;
        this.throwable = th;
    }

    @Override
    public final Throwable getCause() {
        return this.throwable;
    }
}
