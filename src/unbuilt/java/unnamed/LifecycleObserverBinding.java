/*
 * Pairs a lifecycle with an observer and registers that observer with the lifecycle as soon as the
 * binding is constructed.
 */
package unnamed;

public final class LifecycleObserverBinding {
    public final ObservableLifecycle lifecycle;
    public StateListener observer;

    public LifecycleObserverBinding(ObservableLifecycle lifecycle, StateListener observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }
}
