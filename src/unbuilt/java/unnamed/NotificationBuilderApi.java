/*
 * Static wrappers around Notification.Builder.addPerson and setCategory. Each returns the builder
 * so calls can be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationBuilderApi {
    public static Notification.Builder addPerson(Notification.Builder builder, String uri) {
        return builder.addPerson(uri);
    }

    public static Notification.Builder setCategory(Notification.Builder builder, String category) {
        return builder.setCategory(category);
    }
}
