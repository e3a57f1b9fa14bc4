/*
 * Reads a typed Parcelable from a Bundle by key, using the class-taking getParcelable.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleUtils {
    public static <T> T readParcelable(Bundle bundle, String key, Class<T> type) {
        return bundle.getParcelable(key, type);
    }
}
