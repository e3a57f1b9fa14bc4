/*
 * Stores the callback passed to the constructor in a final field; nothing in this class reads or
 * calls it.
 */
package unnamed;

import android.support.customtabs.trusted.ITrustedWebActivityCallback;

/**
 * Holds a reference to an [ITrustedWebActivityCallback].
 */
public final class TrustedWebCallbackHolder {
    public final ITrustedWebActivityCallback callback;

    public TrustedWebCallbackHolder(ITrustedWebActivityCallback callback) {
        this.callback = callback;
    }
}
