/*
 * Asynchronous command whose run does no work and returns an already completed future holding
 * null, from Guava's Futures.immediateVoidFuture.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class VoidAsyncCommand implements ConnectedControllersManager.AsyncCommand {
    @Override
    public final ListenableFuture run() {
        return Futures.immediateVoidFuture();
    }
}
