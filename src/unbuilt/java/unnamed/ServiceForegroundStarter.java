/*
 * Static helper that calls the three-argument Service.startForeground, which Android provides from
 * API level 29, with the given type.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceForegroundStarter {
    public static void startForeground(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }
}
