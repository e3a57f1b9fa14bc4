/*
 * Ties an observer of an ObservableValue to a lifecycle owner. The observer counts as active only
 * while the owner's lifecycle is at or after STARTED. On each lifecycle change the active flag is
 * recomputed, and once the lifecycle reports DESTROYED the observer is removed from the host
 * instead. onActivated unregisters this object from the owner's lifecycle, and dispatchEvent
 * matches only the owner it was built with.
 */
package unnamed;

public final class LifecycleStateObserver extends ChainedSubscription implements StateListener {
    public final ObservableValue host;
    public final HasLifecycle lifecycleOwner;

    public LifecycleStateObserver(ObservableValue host, HasLifecycle lifecycleOwner, ValueObserver observer) {
        super(host, observer);
        this.host = host;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onActivated() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean dispatchEvent(HasLifecycle receiver) {
        return this.lifecycleOwner == receiver;
    }

    @Override
    public final boolean isDispatchable() {
        // Comparing enum order makes STARTED and every later state count as dispatchable.
        return this.lifecycleOwner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(HasLifecycle source, LifecycleEvent event) {
        HasLifecycle currentOwner = this.lifecycleOwner;
        LifecycleState state = currentOwner.getLifecycle().getCurrentState();
        if (state == LifecycleState.DESTROYED) {
            this.host.removeObserver(owner);
            return;
        }
        // Update the active flag until the lifecycle state stops changing
        LifecycleState last = null;
        LifecycleState current = state;
        // The state is read again after each update, so a change that happens during setActive is
        // also applied before the method returns.
        while (last != current) {
            setActive(isDispatchable());
            last = current;
            current = currentOwner.getLifecycle().getCurrentState();
        }
    }
}
