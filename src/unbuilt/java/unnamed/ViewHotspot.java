/*
 * Forwards coordinates to View.drawableHotspotChanged, which updates the hotspot for the view's
 * drawables.
 */
package unnamed;

import android.view.View;

public abstract class ViewHotspot {
    public static void setHotspot(View view, float directionX, float directionY) {
        view.drawableHotspotChanged(directionX, directionY);
    }
}
