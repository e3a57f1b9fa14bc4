package unnamed;

/**
 * Holds a failure cause. toString uses only the cause, so a null cause throws there.
 */
public final class FailureResult {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
