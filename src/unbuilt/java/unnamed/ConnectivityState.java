/*
 * Channel connectivity states; ManagedChannelTask moves the channel to SHUTDOWN.
 */
package unnamed;

public enum ConnectivityState
{
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN;

    private ConnectivityState() {
    }
}
