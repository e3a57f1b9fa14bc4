/*
 * Tracks a subchannel's last connectivity state and a ready flag. Both are changed only through
 * the static updateState.
 */
package unnamed;

public final class SubchannelWrapper {
    public final GroupSelection subchannel;
    public final SubchannelHealthListener helper;
    public boolean ready = false;
    public ConnectivityState state;

    public SubchannelWrapper(GroupSelection subchannel, SubchannelHealthListener helper) {
        this.subchannel = subchannel;
        // Starts IDLE with ready false, matching what updateState sets for IDLE.
        this.state = ConnectivityState.IDLE;
        this.helper = helper;
    }

    public static void updateState(SubchannelWrapper subchannelWrapper, ConnectivityState connectivityState) {
        subchannelWrapper.state = connectivityState;
        // Both READY and TRANSIENT_FAILURE set ready; IDLE clears it; any other state records the
        // new state but leaves ready as it was.
        if (connectivityState == ConnectivityState.READY || connectivityState == ConnectivityState.TRANSIENT_FAILURE) {
            subchannelWrapper.ready = true;
        } else if (connectivityState == ConnectivityState.IDLE) {
            subchannelWrapper.ready = false;
        }
    }
}
