/*
 * Keeps per-WorkSpecId entries in two maps guarded by mLock. stopTimer removes an id's entry and
 * its first-run listener together, and does nothing when the id has no entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    public final HashMap map = new HashMap<>();
    public final HashMap onFirstRunListeners = new HashMap<>();
    public final Object mLock = new Object();
    public final Serializer2 callback;

    static {
        Log2.setTag("WorkTimer");
    }

    public WorkTimer(Serializer2 callback) {
        this.callback = callback;
    }

    public final void stopTimer(WorkSpecId workSpecId) {
        synchronized(this.mLock) {
            // The listener is removed only when the main map held the id, so the two maps stay in
            // step.
            if(this.map.remove(workSpecId) != null) {
                Log2 logger = Log2.get();
                Objects.toString(workSpecId);
                logger.getClass();
                this.onFirstRunListeners.remove(workSpecId);
            }
        }
    }
}
