/*
 * Exposes an ObservableLifecycle that callers can query from the implementer.
 */
package unnamed;

public interface HasLifecycle {
    ObservableLifecycle getLifecycle();
}
