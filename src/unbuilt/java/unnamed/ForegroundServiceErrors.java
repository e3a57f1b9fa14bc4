/*
 * Static shims that delegate to MediaCallbacks to check whether an IllegalStateException is a
 * foreground-start refusal and to convert it to that exception type.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceErrors {
  public static ForegroundServiceStartNotAllowedException toForegroundException(IllegalStateException exception) {
    return MediaCallbacks.toStartNotAllowedException(exception);
  }
  
  public static boolean isForegroundStartNotAllowed(IllegalStateException exception) {
    return MediaCallbacks.isStartNotAllowed(exception);
  }
}
