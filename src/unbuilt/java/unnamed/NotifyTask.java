/*
 * Immutable holder of a package name, a notification id and a Notification. Its toString prints
 * the first two and a tag that is always null.
 */
package unnamed;

import android.app.Notification;

public final class NotifyTask implements Task {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        return StringBuilderTail.finish(new StringBuilder("NotifyTask[packageName:").append(this.packageName).append(", id:"), this.id, ", tag:null]");
    }
}
