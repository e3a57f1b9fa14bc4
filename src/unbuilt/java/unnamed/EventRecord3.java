/*
 * Pairs an int event type with a long timestamp and keeps equals and hashCode consistent, so
 * records can serve as map keys or set members.
 */
package unnamed;

// Immutable value type holding an event type and its timestamp, with value equality.
public final class EventRecord3 {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord3(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EventRecord3)) return false;
        EventRecord3 other = (EventRecord3) o;
        // Both fields must match; two records with the same type but timestamps one apart are
        // unequal.
        return eventType == other.eventType
                && eventTimestamp == other.eventTimestamp;
    }

    // The timestamp term mirrors Long.hashCode: (int)(v ^ (v >>> 32)).
    @Override
    public final int hashCode() {
        int h = 1;
        // 0xf4243 equals 1000003, the same multiplier used on the later line, so both fields are
        // mixed with one constant.
        h *= 0xf4243;
        h ^= eventType;
        h *= 1000003;
        // Example: with eventType 0 and timestamp 0, h becomes 1000003 times 1000003, wrapped to
        // int as -721379959.
        h ^= (int) ((eventTimestamp >>> 32) ^ eventTimestamp);
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventRecord{");
        sb.append("eventType=").append(eventType).append(", ");
        sb.append("eventTimestamp=").append(eventTimestamp);
        sb.append("}");
        return sb.toString();
    }
}
