/*
 * Adapts a writer function and a RemoteComposeContext to RemoteComposeWriterInterface. run() uses
 * kind to choose one of three static helpers, and passes both stored values to the chosen helper.
 */
package unnamed;

import androidx.compose.remote.creation.RemoteComposeContext;
import androidx.compose.remote.creation.RemoteComposeWriterInterface;

public final class RemoteComposeAction implements RemoteComposeWriterInterface {
    public final int kind;
    public final Function1 remoteWriter;
    public final RemoteComposeContext remoteContext;

    public RemoteComposeAction(Function1 function1, RemoteComposeContext remoteComposeContext, int kind) {
        this.kind = kind;
        this.remoteWriter = function1;
        this.remoteContext = remoteComposeContext;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 select a and c. Every other value, including negative ones, falls through
        // to e.
        switch (this.kind) {
            case 0:
                RemoteComposeContext.a(this.remoteWriter, this.remoteContext);
                return;
            case 1:
                RemoteComposeContext.c(this.remoteWriter, this.remoteContext);
                return;
            default:
                RemoteComposeContext.e(this.remoteWriter, this.remoteContext);
                return;
        }
    }
}
