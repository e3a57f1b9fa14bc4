/*
 * Starts a service in the foreground with the given id, notification and service type, catching
 * ForegroundServiceStartNotAllowedException so the caller carries on.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceHelper {
    public static void startForegroundSafely(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // The start is not allowed right now; the failure is swallowed.
            Log2 logger = Log2.get();
            String tag = SystemForegroundService.TAG;
            logger.getClass();
        }
    }
}
