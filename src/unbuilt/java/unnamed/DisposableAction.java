/*
 * Disposable handle whose dispose step depends on kind. Kind 0 passes the Runnable to
 * HandlerContext.C together with its HandlerContext. Any other kind passes the Function1 and the
 * String path to MulticastFileObserver.Companion.a.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

/** @noinspection unused*/
public final class DisposableAction implements DisposableHandle {
    /**
     * Holds a HandlerContext for kind 0 and a path string otherwise; the casts in dispose throw if
     * the value does not match kind.
     */
    public final Object owner;
    public final Object action;
    public final int kind;

    public DisposableAction(Object owner, Object action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                HandlerContext.C((HandlerContext) owner, (Runnable) action);
                break;
            default: {
                String path;
                path = (String) owner;
                MulticastFileObserver.Companion.a((Function1) this.action, path);
                break;
            }
        }

    }
}
