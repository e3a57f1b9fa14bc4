/*
 * Pairs an ObservableLifecycle source with its own list of items, which is empty at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingCallbacks {
    public final ObservableLifecycle source;
    public final ArrayList items;

    public PendingCallbacks(ObservableLifecycle observableLifecycle) {
        this.source = observableLifecycle;
        this.items = new ArrayList();
    }
}
