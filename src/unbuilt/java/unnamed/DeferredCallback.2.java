package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards values to whatever consumer the shared reference holds when the call is made.
 */
public final class DeferredCallback extends ValueConsumer {
    public final AtomicReference delegateRef;

    public DeferredCallback(AtomicReference delegateRef) {
        this.delegateRef = delegateRef;
    }

    @Override
    public final void accept(Object t) {
        ValueConsumer delegate = (ValueConsumer) this.delegateRef.get();
        if (delegate != null) {
            delegate.accept(t);
        } else {
            // Calling before a delegate has been set fails instead of dropping the value.
            Preconditions2.fail("Operation cannot be started before fragment is in created state");
        }
    }
}
