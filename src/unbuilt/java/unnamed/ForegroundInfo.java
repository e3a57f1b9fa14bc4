/*
 * Value object pairing a notification with its id and a foreground service type, with equality,
 * hashing and a string form over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;

    /**
     * The parameter order (id, type, notification) differs from the field order. Callers must not
     * swap the two ints, a mistake the compiler cannot catch.
     */
    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so only instances of this very class can be equal.
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.mNotificationId != foregroundInfo.mNotificationId || this.mForegroundServiceType != foregroundInfo.mForegroundServiceType) {
            return false;
        }
        // equals and hashCode both call methods on mNotification, so a null notification makes
        // them throw NullPointerException.
        return this.mNotification.equals(foregroundInfo.mNotification);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((id * 31) + type) * 31 + the notification's hash. For example,
        // id 1 and type 2 give 1023 plus the notification's hash.
        return this.mNotification.hashCode() + (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ForegroundInfo{mNotificationId=");
        builder.append(this.mNotificationId);
        builder.append(", mForegroundServiceType=");
        builder.append(this.mForegroundServiceType);
        builder.append(", mNotification=");
        builder.append(this.mNotification);
        builder.append('}');
        return builder.toString();
    }
}
