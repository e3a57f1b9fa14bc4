/*
 * Runs one of six channel actions chosen by caseIndex, so one Runnable type can be posted for
 * resolver shutdown, load-balancer restart, connection requests, the SHUTDOWN transition and
 * shutdown bookkeeping. Every case reads or changes the shared ManagedChannelImpl state, and
 * several depend on whether lbHelper is set.
 */
package unnamed;

public final class ManagedChannelTask implements Runnable {
    public final int caseIndex;
    public final ManagedChannelImpl channel;

    public ManagedChannelTask(ManagedChannelImpl managedChannelImpl, int caseIndex) {
        this.caseIndex = caseIndex;
        this.channel = managedChannelImpl;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                channel.shutdownResolver(true);
                return;
            case 1:
                ManagedChannelImpl managedChannelImpl = channel;
                // Skips the restart once the channel is shut down or while no load-balancer helper
                // exists; otherwise the resolver is stopped with false rather than the true of
                // case 0, and then balancing restarts.
                if (managedChannelImpl.shutdown.get() || managedChannelImpl.lbHelper == null) {
                    return;
                }
                managedChannelImpl.shutdownResolver(false);
                ManagedChannelImpl.restartLoadBalancing(managedChannelImpl);
                return;
            case 2:
                channel.cancelIdleTimer();
                if (channel.resolver != null) {
                    channel.resolver.getClass();
                }
                LbHelper helper = channel.lbHelper;
                if (helper != null) {
                    ((LoadBalancerDelegate) helper.loadBalancer.delegate).requestConnection();
                    return;
                }
                return;
            case 3:
                ManagedChannelImpl managedChannelImpl2 = channel;
                managedChannelImpl2.channelLogger.log(2, "Entering SHUTDOWN state");
                managedChannelImpl2.stateManager.gotoState(ConnectivityState.SHUTDOWN);
                return;
            case 4:
                ManagedChannelImpl managedChannelImpl3 = channel;
                // The flag makes this case act once: later runs return before maybeTerminate is
                // reached again.
                if (managedChannelImpl3.shutdownRequested) {
                    return;
                }
                managedChannelImpl3.shutdownRequested = true;
                ManagedChannelImpl.maybeTerminate(managedChannelImpl3);
                return;
            default:
                ManagedChannelImpl managedChannelImpl4 = channel;
                if (managedChannelImpl4.lbHelper != null) {
                    ManagedChannelImpl.restartLoadBalancing(managedChannelImpl4);
                    return;
                }
                return;
        }
    }
}
