/*
 * Wraps a subchannel host for one of two balancers; the constructor used fixes switchIndex at 0
 * for io.grpc.util.a or 1 for io.grpc.util.b. Mode 0 delegates to the balancer's g field and
 * filters balancing updates by comparing pickerDelegate by identity. Mode 1 delegates to a
 * WrappedSubchannelHost, registers new subchannels with an EndpointTracker, and forwards updates.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ForwardingMap;

import java.util.List;

public final class SubchannelPickerWrapper extends ForwardingSubchannelHost {
	public final int switchIndex;
	public final LoadBalancerBase source;
	public Object pickerDelegate;

	public SubchannelPickerWrapper(io.grpc.util.a balancer) {
		switchIndex = 0;
		source = balancer;
	}

	public SubchannelPickerWrapper(io.grpc.util.b balancer, SubchannelHost subchannelHost) {
		switchIndex = 1;
		source = balancer;
		pickerDelegate = new WrappedSubchannelHost(subchannelHost);
	}

	@Override
	public final SubchannelHost delegate() {
		switch (switchIndex) {
		case 0:
			return ((io.grpc.util.a) source).g;
		default:
			return (WrappedSubchannelHost) pickerDelegate;
		}
	}

	@Override
	public GroupSelection createSubchannel(AddressGroup addressGroup) {
		switch (switchIndex) {
		case 1:
			io.grpc.util.b balancer = (io.grpc.util.b) source;
			ForwardingMap map = balancer.f;
			WrappedSubchannelHost songPicker = (WrappedSubchannelHost) pickerDelegate;
			TrackedSubchannel subchannel = new TrackedSubchannel(balancer, addressGroup, songPicker);
			List addressGroups = ((AddressGroup) addressGroup).addresses;
			// Short-circuit order matters: the map lookup and the get(0) calls run only when b.g
			// accepts the group list; otherwise the subchannel comes back without a tracker.
			if (!io.grpc.util.b.g(addressGroups) || !map.containsKey(((GroupItem) addressGroups.get(0)).addresses.get(0))) {
				return subchannel;
			}
			EndpointTracker tracker = (EndpointTracker) map.get(((GroupItem) addressGroups.get(0)).addresses.get(0));
			tracker.addSubchannel(subchannel);
			// A non-null ejectedAt makes the new subchannel ejected right after it joins the
			// tracker.
			if (tracker.ejectedAt != null) {
				subchannel.eject();
			}
			return subchannel;
		default:
			return super.createSubchannel(addressGroup);
		}
	}

	@Override
	public final void updateBalancingState(ConnectivityState connectivityState, HandlerFactory pickerFactory) {
		switch (switchIndex) {
		case 0:
			LoadBalancerBase pendingBalancer = (LoadBalancerBase) pickerDelegate;
			io.grpc.util.a balancer = (io.grpc.util.a) source;
			LoadBalancerBase loadBalancerBase = balancer.k;
			ConnectivityState connectivityState2 = ConnectivityState.READY;
			// An update matching k stores its state and picker in l and m and calls h only on
			// READY; checkState throws IllegalStateException if n is false.
			if (pendingBalancer == loadBalancerBase) {
				Preconditions.checkState(balancer.n, "there's pending lb while current lb has been out of READY");
				balancer.l = connectivityState;
				balancer.m = pickerFactory;
				if (connectivityState == connectivityState2) {
					balancer.h();
					return;
				}
				return;
			}
			// An update matching i sets n to whether it is READY, then calls h if it is not READY
			// and k differs from f, and otherwise passes it to g; updates matching neither are
			// dropped.
			if (pendingBalancer == balancer.i) {
				boolean ready = connectivityState == connectivityState2;
				balancer.n = ready;
				if (!ready && loadBalancerBase != balancer.f) {
					balancer.h();
					return;
				} else {
					balancer.g.updateBalancingState(connectivityState, pickerFactory);
					return;
				}
			}
			return;
		// Mode 1 forwards each update with the picker factory wrapped in WrappedPicker, mode 2.
		default:
			((WrappedSubchannelHost) pickerDelegate).updateBalancingState(connectivityState, new WrappedPicker(pickerFactory, 2));
			return;
		}
	}
}
