/*
 * Builds a NetworkState snapshot from a ConnectivityManager. Connected and not-roaming come from
 * the active NetworkInfo, validated comes from the active network's capabilities, and metered
 * comes from the manager directly.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Log2.createTag("NetworkStateTracker");
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network info yields false both for connected here and for not-roaming
        // below.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean isValidated;
        try {
            NetworkCapabilities capabilities = CapabilitiesCompat.getCapabilities(connectivityManager, ActiveNetworkCompat.getActiveNetwork(connectivityManager));
            if (capabilities != null) {
                // 16 is the validated-network capability
                isValidated = CapabilitiesCompat.hasCapability(capabilities, 16);
            } else {
                isValidated = false;
            }
        } catch (SecurityException e) {
            Log2.getInstance();
            isValidated = false;
        }

        boolean isMetered = connectivityManager.isActiveNetworkMetered();
        boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();

        return new NetworkState(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
