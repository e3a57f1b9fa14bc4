/*
 * A future that callers complete from outside with a value, a failure or the outcome of another
 * future. Each setter tries to move the stored state away from null through f.h. When that
 * succeeds, it calls AbstractFutureBase.b on this future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredFuture extends AbstractFutureBase {

    public final boolean setResult(Object obj) {
        if (obj == null) {
            // A null result is replaced by AbstractFutureBase.g, so the stored state is never null
            // after success. setFuture reads a null state as "not yet set".
            obj = AbstractFutureBase.g;
        }
        if (!f.h(this, null, obj)) {
            return false;
        }
        AbstractFutureBase.b(this);
        return true;
    }

    public final boolean setFailure(Throwable th) {
        if (!f.h(this, null, new FailureValue(th))) {
            return false;
        }
        AbstractFutureBase.b(this);
        return true;
    }

    public final boolean setFuture(ListenableFuture listenableFuture) {
        FailureValue failure;
        // Throws NullPointerException for a null argument before any state is touched.
        listenableFuture.getClass();
        Object obj = this.a;
        // The state is already set, so the transition is refused. If the state is a cancellation,
        // it is passed on to the incoming future using its stored flag.
        if (obj != null) {
            if (obj instanceof CancellationValue) {
                listenableFuture.cancel(((CancellationValue) obj).a);
            }
            return false;
        } else if (listenableFuture.isDone()) {
            // A future that has already finished is copied in at once, with no listener.
            Object e = AbstractFutureBase.e(listenableFuture);
            if (!f.h(this, null, e)) {
                return false;
            }
            AbstractFutureBase.b(this);
            return true;
        } else {
            // The listener is stored as a placeholder state. If another thread set the state
            // first, the placeholder is not installed and any cancellation is passed on as above.
            SetFutureListener listener = new SetFutureListener(this, listenableFuture);
            if (!f.h(this, null, listener)) {
                Object obj2 = this.a;
                if (obj2 instanceof CancellationValue) {
                    listenableFuture.cancel(((CancellationValue) obj2).a);
                }
                return false;
            }
            try {
                listenableFuture.addListener(listener, InlineExecutor.INSTANCE);
            } catch (Throwable th) {
                // When registering the listener throws, the placeholder is replaced by a failure.
                // If even building that failure throws, FailureValue.FAILURE is used instead. The
                // method still reports true.
                try {
                    failure = new FailureValue(th);
                } catch (Throwable ignored) {
                    failure = FailureValue.FAILURE;
                }
                f.h(this, listener, failure);
            }
            return true;
        }
    }
}
