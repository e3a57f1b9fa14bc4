/*
 * Holds one SoftReference in a volatile field, so writes are visible across threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    public volatile SoftReference softRef;
}
