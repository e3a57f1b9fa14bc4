/*
 * Subscribing checks the state of the operation's resource holder and marks its tracker. It then
 * installs a SubscriptionListener wrapping this observable and the callback as the source's
 * handler.
 */
package unnamed;

public final class ConnectionObservable extends ObservableBase {
    public final ConnectionOperation operation;
    public final AttributeHolder source;
    
    public ConnectionObservable(ConnectionOperation operation, AttributeHolder source) {
        this.operation = operation;
        this.source = source;
    }
    
    @Override
    public final void subscribe(PlaybackCallback callback) {
        TaskHolder holder = this.operation.taskHolder;
        ((ResourceHolder) holder.resourceHolder).checkState();
        ((Tracker) holder.tracker).mark();
        // Installed only after the check, so a check that throws leaves the source's handler
        // untouched.
        SubscriptionListener listener = new SubscriptionListener(this, callback);
        this.source.setHandler(listener);
    }
}
