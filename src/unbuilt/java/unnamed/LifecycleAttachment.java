/*
 * Ties a state provider to a lifecycle. attach observes the lifecycle and registers
 * registry.store.provider under tag with the dispatcher. ON_DESTROY clears the attached flag and
 * removes the observer, so attach may run again.
 */
package unnamed;

public final class LifecycleAttachment implements StateListener, AutoCloseable {
    public final StateHandle registry;
    public boolean attached;
    public final String tag;

    public LifecycleAttachment(String tag, StateHandle registry) {
        super();
        this.tag = tag;
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(HasLifecycle owner, LifecycleEvent event) {
        if(event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            owner.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Both getClass calls throw NullPointerException on null arguments before any state changes; a
     * second attach while attached goes to Preconditions2.fail instead.
     */
    public final void attach(ObservableLifecycle lifecycle, StateRegistry dispatcher) {
        dispatcher.getClass();
        lifecycle.getClass();
        if(!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            StateProvider provider = (StateProvider) this.registry.store.provider;
            dispatcher.registerProvider(this.tag, provider);
        }
        else {
            Preconditions2.fail("Already attached to lifecycleOwner");
        }
    }

    @Override
    public final void close() {}
}
