/*
 * Singleton that reports whether the given PowerManager says the device is in idle mode.
 */
package unnamed;

import android.os.PowerManager;

public final class DeviceIdleChecker {
    public static final DeviceIdleChecker INSTANCE = new DeviceIdleChecker();

    public final boolean isDeviceIdle(PowerManager powerManager) {
        return powerManager.isDeviceIdleMode();
    }
}
