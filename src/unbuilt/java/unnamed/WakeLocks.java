package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * Simple encapsulation to obtain a {@link PowerManager.WakeLock}.
 */
public abstract class WakeLocks {

    public static final int logTag = 0;

    static {
        WorkLogger.createTag("WakeLocks");
    }

    /**
     * Creates and returns a {@link PowerManager.WakeLock} of type
     * {@link PowerManager#PARTIAL_WAKE_LOCK}.  This is a helper wrapper to create
     * and register a {@link PowerManager.WakeLock}.
     * @param context A {@link Context}
     * @param tag The suffix of the wake lock tag
     * @return A new {@link PowerManager.WakeLock}
     */
    public static final PowerManager.WakeLock newWakeLock(Context context, String tag) {
        // "power" is the name behind Context.POWER_SERVICE.
        Object service = context.getApplicationContext().getSystemService("power");
        PowerManager pm = (PowerManager) service;
        String name = "WorkManager: ".concat(tag);
        // 1 is PowerManager.PARTIAL_WAKE_LOCK. The lock is created here but not acquired.
        PowerManager.WakeLock wl = pm.newWakeLock(1, name);
        // The registry map is shared, so every write happens under its lock.
        synchronized (WakeLockRegistry.lock) {
            WakeLockRegistry.wakeLocks.put(wl, name);
        }

        return wl;
    }
}
