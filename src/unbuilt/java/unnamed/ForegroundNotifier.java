/*
 * Runnable that puts the given SystemForegroundService into the foreground with the stored
 * notification id, Notification and service type, choosing the call by SDK level when run.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotifier implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundNotifier(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        int type = this.foregroundServiceType;
        Service service = this.service;
        Notification notification = this.notification;
        int id = this.notificationId;
        // SDK 31 and up, and 29 to 30, go through helpers that pass the type. Below 29, for
        // example on SDK 28, the type is dropped because Service.startForeground takes only the id
        // and the notification.
        if (sdkInt >= 31) {
            ForegroundServiceApi31.startForeground(service, id, notification, type);
        } else if (sdkInt >= 29) {
            ForegroundServiceApi29.startForeground(service, id, notification, type);
        } else {
            service.startForeground(id, notification);
        }
    }
}
