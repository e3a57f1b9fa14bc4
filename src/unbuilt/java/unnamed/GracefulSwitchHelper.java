/*
 * Load balancer bound to a GracefulSwitchLoadBalancer that only passes name resolution errors on.
 * It refuses resolved addresses and holds nothing to shut down.
 */
package unnamed;

import io.grpc.util.GracefulSwitchLoadBalancer;

public final class GracefulSwitchHelper extends LoadBalancer {
    public final GracefulSwitchLoadBalancer this$0;

    public GracefulSwitchHelper(GracefulSwitchLoadBalancer gracefulSwitchLoadBalancer) {
        this.this$0 = gracefulSwitchLoadBalancer;
    }

    @Override
    public final void handleNameResolutionError(Status error) {
        LoadBalancerHelper helper = this.this$0.g;
        // The picker returns the same error result for every pick. The owning balancer's helper
        // therefore sees TRANSIENT_FAILURE with the resolver's status.
        FixedResultPicker picker = new FixedResultPicker(PickResult.withError(error));
        helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, picker);
    }

    @Override
    public final void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
    }

    @Override
    public final void shutdown() {}
}
