/*
 * A Throwable that carries a message and a kind number and is cheap to construct, because
 * fillInStackTrace is overridden.
 */
package unnamed;

public final class LightweightThrowable extends Throwable {
    /**
     * Set once at construction. It is read only by the switch in fillInStackTrace, where every
     * branch returns this.
     */
    public final int $storageKind;

    public LightweightThrowable(String message, int kind) {
        super(message);
        this.$storageKind = kind;
    }

    // The stack trace is never captured.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        switch (this.$storageKind) {
            case 0:
                return this;
            case 1:
                return this;
            default:
                return this;
        }
    }
}
