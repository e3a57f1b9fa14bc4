/*
 * Holds a non-null throwable that records how a future failed. FAILURE is one shared instance
 * whose lightweight throwable carries a fixed message.
 */
package unnamed;

public final class FutureFailure2 {
    public static final FutureFailure2 FAILURE;

    public final Throwable exception;

    static {
        LightweightThrowable lightweightThrowable = new LightweightThrowable("Failure occurred while trying to finish a future.", 0);
        FAILURE = new FutureFailure2(lightweightThrowable);
    }

    public FutureFailure2(Throwable exception) {
        boolean checksEnabled = AbstractFutureBase.checksEnabled;
        exception.getClass();
        this.exception = exception;
    }
}
