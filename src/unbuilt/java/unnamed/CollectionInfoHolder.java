/*
 * Wraps an accessibility CollectionInfo and keeps it in a field typed as Object.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoHolder {
    public final Object collectionInfo;

    public CollectionInfoHolder(final AccessibilityNodeInfo.CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }
}
