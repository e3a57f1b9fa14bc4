/*
 * A SignalHandler whose handle method ignores every signal it receives.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class EmptySignalHandler implements SignalHandler {
    @Override // sun.misc.SignalHandler
    public final void handle(Signal signal) {
    }
}
