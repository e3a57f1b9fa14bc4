/*
 * Wraps one ArrayDeque, created with the instance and never replaced, for callers to use directly.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingQueue {
    public final ArrayDeque queue = new ArrayDeque();
}
