/*
 * Defers subscription by posting a SubscribeTask, which pairs the publisher with the subscriber,
 * to the subscriber's own scheduler.
 */
package unnamed;

public final class SubscriptionAdapter implements Subscribable {
    public final Publisher publisher;

    public SubscriptionAdapter(Publisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        subscriber.scheduler.post(new SubscribeTask(this.publisher, subscriber));
    }
}
