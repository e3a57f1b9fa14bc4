/*
 * Pairs a task payload with an urgency flag and an integer priority, and only the priority decides
 * the ordering.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final boolean isUrgent;
    public final TaskPayload payload;
    public final int priority;

    public PrioritizedItem(int priority, TaskPayload payload, boolean isUrgent) {
        this.priority = priority;
        this.payload = payload;
        this.isUrgent = isUrgent;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        PrioritizedItem prioritizedItem = (PrioritizedItem) obj;
        // Lower priority sorts first; for example, 2 compared with 5 gives -3. isUrgent and
        // payload play no part in the result.
        return this.priority - prioritizedItem.priority;
    }
}
