/*
 * Lock-based AtomicHelper: each compare-and-set method locks the CancellationFlags object it
 * updates. The identity check and the write to listeners, value or waiters therefore happen as one
 * step against other callers locking that same object. The two WaitNode setters write their field
 * directly and take no lock.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override // unnamed.AtomicHelper
    public final boolean casListeners(CancellationFlags cancellationFlags, ListenerNode expect, ListenerNode update) {
        synchronized (cancellationFlags) {
            // Comparison is by reference, so an equal but distinct expected object returns false
            // and leaves the field unchanged.
            if (cancellationFlags.listeners != expect) {
                return false;
            }
            cancellationFlags.listeners = update;
            return true;
        }
    }

    @Override // unnamed.AtomicHelper
    public final boolean casValue(CancellationFlags cancellationFlags, Object expect, Object update) {
        synchronized (cancellationFlags) {
            if (cancellationFlags.value != expect) {
                return false;
            }
            cancellationFlags.value = update;
            return true;
        }
    }

    @Override // unnamed.AtomicHelper
    public final boolean casWaiters(CancellationFlags cancellationFlags, WaitNode expect, WaitNode update) {
        synchronized (cancellationFlags) {
            if (cancellationFlags.waiters != expect) {
                return false;
            }
            cancellationFlags.waiters = update;
            return true;
        }
    }

    @Override // unnamed.AtomicHelper
    public final void setNext(WaitNode waitNode, WaitNode next) {
        waitNode.next = next;
    }

    @Override // unnamed.AtomicHelper
    public final void setThread(WaitNode waitNode, Thread thread) {
        waitNode.waiter = thread;
    }
}
