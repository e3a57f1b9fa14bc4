/*
 * Base for services that forward connection checks, listener registration and reconnect to a
 * delegate; toString shows that delegate through Guava's toStringHelper.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public abstract class DelegatingService extends ManagedService {
    /**
     * Looked up again on every forwarded call rather than cached here, so each call goes to
     * whatever this returns at that moment.
     */
    public abstract ManagedService getDelegate();

    @Override
    public final boolean isConnected() {
        return getDelegate().isConnected();
    }

    @Override
    public final void addListener(Status listener) {
        getDelegate().addListener(listener);
    }

    @Override
    public final void removeListener(ServiceListener listener) {
        getDelegate().removeListener(listener);
    }

    @Override
    public final void reconnect() {
        getDelegate().reconnect();
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", getDelegate()).toString();
    }
}
