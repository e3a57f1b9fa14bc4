/*
 * Reads the touch coordinates, progress and swipe edge of a BackEvent once through BackEventHelper
 * and keeps them as final primitive fields, so later reads never go back to the event.
 */
package unnamed;

import android.window.BackEvent;

/** Snapshot of a back event's touch position, progress and swipe edge. */
public final class BackEventSnapshot {

	public final float touchX;
	public final float touchY;
	public final float progress;
	public final int swipeEdge;

	public BackEventSnapshot(BackEvent backEvent) {
		float touchXCompat = BackEventHelper.getTouchX(backEvent);
		float touchYCompat = BackEventHelper.getTouchY(backEvent);
		float progressCompat = BackEventHelper.getProgress(backEvent);
		int swipeEdgeCompat = BackEventHelper.getSwipeEdge(backEvent);
		touchX = touchXCompat;
		touchY = touchYCompat;
		progress = progressCompat;
		swipeEdge = swipeEdgeCompat;
	}

	/**
	 * The text starts with BackEventCompat rather than this class's name, followed by the four
	 * fields in declaration order.
	 */
	@Override public String toString() {
		return
				"BackEventCompat{"
						+ "touchX="
						+ touchX
						+ ", touchY="
						+ touchY
						+ ", progress="
						+ progress
						+ ", swipeEdge="
						+ swipeEdge
						+ '}';
	}
}
