/*
 * Static wrappers around two PopupWindow setters that exist only from Android API level 29, so
 * calls must stay behind an SDK version check.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowApi29Impl {
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect bounds) {
        popupWindow.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean isClipped) {
        popupWindow.setIsClippedToScreen(isClipped);
    }
}
