/*
 * Singleton that starts the given intent as a foreground service through
 * Context.startForegroundService, which needs Android 8.0 or later.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServiceStarter {
    public static final ForegroundServiceStarter INSTANCE = new ForegroundServiceStarter();

    public final void startService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
