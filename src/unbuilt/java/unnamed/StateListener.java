/*
 * Observer called with a HasLifecycle and a DispatchRequest when state changes.
 */
package unnamed;

public interface StateListener extends StateObserver {
    void onStateChanged(HasLifecycle hasLifecycle, DispatchRequest dispatchRequest);
}
