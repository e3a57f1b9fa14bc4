/*
 * Holds one volatile reference that callers swap atomically through a shared field updater.
 * compareAndSetState keeps retrying a failed swap for as long as the stored value still equals the
 * expected one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicState {

    public static final AtomicReferenceFieldUpdater<AtomicState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "a");

    // Looked up by name through stateUpdater.
    public volatile Object a;

    /**
     * Compares by reference identity. It returns false only after a failed swap finds a stored
     * value different from expected.
     */
    public final boolean compareAndSetState(Object expected, Object newState) {
        while (true) {
            if (stateUpdater.compareAndSet(this, expected, newState)) {
                return true;
            }
            if (stateUpdater.get(this) != expected) {
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
