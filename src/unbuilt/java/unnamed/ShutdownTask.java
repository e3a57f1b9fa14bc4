/*
 * Runs one of two shutdown steps for a ManagedSubchannel, chosen by caseIndex. Case 0 moves the
 * subchannel to SHUTDOWN once, with the given status, and detaches, cancels and shuts down its
 * transports and timers. Any other caseIndex force-closes every tracked transport with
 * shutdownNow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShutdownTask implements Runnable {
    public final int caseIndex;
    public final ManagedSubchannel host;
    public final StatusError status;

    public ShutdownTask(ManagedSubchannel managedSubchannel, StatusError statusError, int i7) {
        this.caseIndex = i7;
        this.host = managedSubchannel;
        this.status = statusError;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // Shutting down again does nothing once the state is SHUTDOWN.
                if (this.host.stateInfo.state != ChannelState.SHUTDOWN) {
                    ManagedSubchannel subchannel = this.host;
                    StatusError statusError = this.status;
                    subchannel.shutdownStatus = statusError;
                    // Both transports are saved before their fields are cleared, so they can still
                    // be shut down after the state change below.
                    ForwardingClientTransport forwardingClientTransport = subchannel.activeTransport;
                    ForwardingClientTransport forwardingClientTransport2 = this.host.pendingTransport;
                    subchannel.activeTransport = null;
                    subchannel.pendingTransport = null;
                    ManagedSubchannel.updateState(subchannel, ChannelState.SHUTDOWN);
                    this.host.connectionTimer.reset();
                    // When no transports are left, a SubchannelTask in mode 2 is queued on the
                    // sync context.
                    if (this.host.transports.isEmpty()) {
                        ManagedSubchannel subchannel2 = this.host;
                        subchannel2.syncContext.execute(new SubchannelTask(subchannel2, 2));
                    }
                    ManagedSubchannel subchannel3 = this.host;
                    // drain() flushes queued sync-context work before the reconnect and
                    // pending-shutdown timers are cancelled.
                    subchannel3.syncContext.drain();
                    ScheduledHandle reconnectHandle = subchannel3.reconnectHandle;
                    if (reconnectHandle != null) {
                        reconnectHandle.cancel();
                        subchannel3.reconnectHandle = null;
                        subchannel3.reconnectBackoffPolicy = null;
                    }
                    ScheduledHandle pendingShutdownHandle = this.host.pendingShutdownHandle;
                    if (pendingShutdownHandle != null) {
                        pendingShutdownHandle.cancel();
                        // A transport that is waiting for a delayed shutdown is closed now with
                        // the same status instead of waiting for its timer.
                        this.host.pendingShutdownTransport.shutdown(statusError);
                        ManagedSubchannel subchannel4 = this.host;
                        subchannel4.pendingShutdownHandle = null;
                        subchannel4.pendingShutdownTransport = null;
                    }
                    if (forwardingClientTransport != null) {
                        forwardingClientTransport.shutdown(statusError);
                    }
                    if (forwardingClientTransport2 != null) {
                        forwardingClientTransport2.shutdown(statusError);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Loops over a copy, so changes made to host.transports while shutdownNow runs
                // don't disturb the iteration.
                Iterator it = new ArrayList(this.host.transports).iterator();
                while (it.hasNext()) {
                    ((ManagedTransport) it.next()).shutdownNow(this.status);
                }
                return;
        }
    }
}
