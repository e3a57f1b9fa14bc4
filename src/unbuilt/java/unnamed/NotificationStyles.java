/*
 * Creates a new Notification.DecoratedCustomViewStyle on each call; that platform class exists
 * from API 24.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyles {
   public static Notification.Style decoratedCustomViewStyle() {
      return new Notification.DecoratedCustomViewStyle();
   }
}
