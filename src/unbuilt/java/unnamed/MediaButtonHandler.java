/*
 * Takes a media button KeyEvent and returns a boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface MediaButtonHandler {
    boolean dispatchMediaButtonEvent(KeyEvent keyEvent);
}
