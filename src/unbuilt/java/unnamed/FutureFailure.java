/*
 * Holds the Throwable behind a failed future, plus one shared FAILURE instance that is built once
 * at class load with a fixed message.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FAILURE;
    public final Throwable cause;

    static {
        FAILURE = new FutureFailure(new LightweightThrowable("Failure occurred while trying to finish a future.", 1));
    }

    public FutureFailure(final Throwable t) {
        this.cause = FutureBase.checkNotNull(t);
    }
}
