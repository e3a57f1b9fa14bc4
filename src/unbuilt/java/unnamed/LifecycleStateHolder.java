/*
 * Tracks a lifecycle state and forwards dispatch requests to a single observer, adjusting the
 * stored state around the callback.
 */
package unnamed;

public final class LifecycleStateHolder {
   public StateListener observer;
   public LifecycleState state;

   public final void dispatchEvent(HasLifecycle lifecycleOwner, DispatchRequest dispatchRequest) {
      LifecycleState newState = dispatchRequest.targetState();
      LifecycleState state = this.state;
      // While the observer runs, state holds whichever of the new and current states compares
      // lower; afterwards it is set to the new state.
      LifecycleState newOrder = newState.compareTo(state) < 0 ? newState : state;
      this.state = newOrder;
      // observer must be set before any dispatch, or this call throws NullPointerException.
      observer.onStateChanged(lifecycleOwner, dispatchRequest);
      this.state = newState;
   }
}
