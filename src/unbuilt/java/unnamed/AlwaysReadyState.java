/*
 * ChainedSubscription subclass that reports itself dispatchable in every case, passing owner and
 * listener straight to the parent constructor.
 */
package unnamed;

public final class AlwaysReadyState extends ChainedSubscription {
    public AlwaysReadyState(SubscriptionOwner owner, SubscriptionListener listener) {
        super(owner, listener);
    }

    @Override
    public final boolean isDispatchable() {
        return true;
    }
}
