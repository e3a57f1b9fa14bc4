/*
 * Holds a tracker tag and id; loading the class passes the tag to Log2.tagWithPrefix and discards
 * the result.
 */
package unnamed;

public abstract class StorageNotLowTrackerConstants {
    private static final String TAG = "StorageNotLowTracker";

    public static final int trackerId = 0;

    static {
        Log2.tagWithPrefix(TAG);
    }
}
