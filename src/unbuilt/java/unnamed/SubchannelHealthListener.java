/*
 * Records health reports for one subchannel entry and asks the owner to handle that entry when
 * this listener is the current one.
 */
package unnamed;

import java.util.logging.Level;

public final class SubchannelHealthListener implements HealthStatusListener {
    public SubchannelEntry entry;
    public final io.grpc.internal.a owner;
    public ChannelStateInfo healthState;

    public SubchannelHealthListener(io.grpc.internal.a owner) {
        this.owner = owner;
        // Starts as IDLE until the first health report arrives.
        this.healthState = ChannelStateInfo.of(ChannelState.IDLE);
    }

    @Override
    public final void onHealthStatus(ChannelStateInfo state) {
        // entry must be set before the first callback, because the log message reads its
        // subchannel.
        io.grpc.internal.a.o.log(Level.FINE, "Received health status {0} for subchannel {1}", new Object[]{state, this.entry.subchannel});
        this.healthState = state;
        io.grpc.internal.a owner = this.owner;
        // Acts only when owner.h.c() is true and the entry stored under owner.h.a() uses this
        // listener; otherwise the new state is only recorded.
        if(owner.h.c() && ((SubchannelEntry)owner.g.get(owner.h.a())).healthListener == this) {
            owner.j(this.entry);
        }
    }
}
