package unnamed;

import com.google.common.base.MoreObjects;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Abstract SubchannelHost that forwards each listed call to the host returned by delegate() and
 * adds no behavior of its own. Subclasses supply delegate() and may override createSubchannel and
 * updateBalancingState, the only forwarding methods that are not final.
 */
public abstract class DelegatingSubchannelHost extends SubchannelHost {

	@Override
	public GroupSelection createSubchannel(AddressGroup group) {
		return this.delegate().createSubchannel(group);
	}

	@Override
	public final ContextHolder2 getChannelLogger() {
		return this.delegate().getChannelLogger();
	}

	@Override
	public final ScheduledExecutorService getScheduledExecutorService() {
		return this.delegate().getScheduledExecutorService();
	}

	@Override
	public final SyncContext getSynchronizationContext() {
		return this.delegate().getSynchronizationContext();
	}

	@Override
	public final void refreshNameResolution() {
		this.delegate().refreshNameResolution();
	}

	@Override
	public void updateBalancingState(ConnectivityState state, HandlerFactory factory) {
		this.delegate().updateBalancingState(state, factory);
	}

	@Override
	public final String toString() {
		// Prints only the delegate, for example Name{delegate=...}, and calls delegate() once more
		// to do so.
		return MoreObjects.toStringHelper(this).add("delegate", this.delegate()).toString();
	}

	/**
	 * Called again on every forwarded call, so a subclass can switch targets. It must not return
	 * this, or every forwarded call recurses without end.
	 */
	public abstract SubchannelHost delegate();
}
