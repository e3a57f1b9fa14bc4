/*
 * Declares a closeable transport that creates streams for a socket address, exposes its scheduled
 * executor and reports the streams that are still active.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;

public interface ConnectionTransport extends Closeable {
    ScheduledExecutorService scheduledExecutor();

    ClientTransport newStream(SocketAddress socketAddress, ResultKey resultKey, TransportLogger logger);

    Collection activeStreams();
}
