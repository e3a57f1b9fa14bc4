/*
 * Subscription base whose setActive keeps a running count of active members in the shared
 * ObservableValue group. The group's onActive and onInactive fire only on the 0-to-positive and
 * positive-to-0 transitions, and a subscription that turns active asks the group to dispatch its
 * value to it.
 */
package unnamed;

public abstract class ChainedSubscription {
    public final ValueObserver owner;
    public boolean active;
    public int activeCount;
    public final ObservableValue group;

    public ChainedSubscription(final ObservableValue group, final ValueObserver owner) {
        this.group = group;
        this.activeCount = -1;
        this.owner = owner;
    }

    public boolean dispatchEvent(final HasLifecycle event) {
        return false;
    }

    public abstract boolean isDispatchable();

    public void onActivated() {
    }

    public final void setActive(final boolean b) {
        if (b != this.active) {
            this.active = b;
            final ObservableValue group = this.group;
            int c = group.activeCount;
            group.activeCount = (b ? 1 : -1) + c;
            // changingActiveState blocks reentry: a nested setActive from inside onActive or
            // onInactive only adjusts the count, and this outer loop sees the change. Example:
            // activating at count 0 gives 1, so c=0 and c2=1, onActive runs once, then c equals c2
            // and the loop ends.
            if (!group.changingActiveState) {
                group.changingActiveState = true;
                try {
                    // Keep notifying until the active count stops changing during the callbacks.
                    while (true) {
                        final int c2 = group.activeCount;
                        if (c == c2) {
                            break;
                        }
                        final boolean becameInactive = c > 0 && c2 == 0;
                        final boolean becameActive = c == 0 && c2 > 0;
                        if (becameActive) {
                            group.onActive();
                        }
                        else if (becameInactive) {
                            group.onInactive();
                        }
                        c = c2;
                    }
                }
                finally {
                    group.changingActiveState = false;
                }
            }
            if (this.active) {
                group.dispatchingValue(this);
            }
        }
    }
}
