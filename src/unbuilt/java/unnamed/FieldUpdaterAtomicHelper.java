/*
 * Performs the atomic operations of AtomicHelperBase through five AtomicReferenceFieldUpdater
 * instances supplied by the caller. Three compare-and-set methods work on a CancellationFlags
 * object's state, value and node fields. Two lazy-set methods work on a WaitNode's next and thread
 * fields. Every compare-and-set method uses the same loop: it retries until it succeeds or the
 * field no longer holds the expected reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends AtomicHelperBase {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater nodeUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The arguments come in the order thread, next, node, state, value, which differs from the
     * field order. All five have the same type, so the compiler cannot catch swapped arguments.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater nodeUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.valueUpdater = valueUpdater;
        this.nodeUpdater = nodeUpdater;
        this.stateUpdater = stateUpdater;
        this.nextUpdater = nextUpdater;
    }

    @Override
    public final boolean casState(CancellationFlags cancellationFlags, State state, State state2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.stateUpdater;
        // The loop exits with false only when the field currently holds something other than the
        // expected state. It keeps retrying while the expected reference is still there. casValue
        // and casNode repeat this pattern on their own updaters.
        while (!atomicReferenceFieldUpdater.compareAndSet(cancellationFlags, state, state2)) {
            if (atomicReferenceFieldUpdater.get(cancellationFlags) != state) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(CancellationFlags cancellationFlags, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.valueUpdater;
        while (!atomicReferenceFieldUpdater.compareAndSet(cancellationFlags, obj, obj2)) {
            if (atomicReferenceFieldUpdater.get(cancellationFlags) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casNode(CancellationFlags cancellationFlags, WaitNode waitNode, WaitNode waitNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.nodeUpdater;
        while (!atomicReferenceFieldUpdater.compareAndSet(cancellationFlags, waitNode, waitNode2)) {
            if (atomicReferenceFieldUpdater.get(cancellationFlags) != waitNode) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void lazySetNext(WaitNode waitNode, WaitNode waitNode2) {
        // lazySet is an ordered store without a full fence, so other threads may see the new next
        // link later than a volatile write would show it.
        this.nextUpdater.lazySet(waitNode, waitNode2);
    }

    @Override
    public final void lazySetThread(WaitNode waitNode, Thread thread) {
        this.threadUpdater.lazySet(waitNode, thread);
    }
}
