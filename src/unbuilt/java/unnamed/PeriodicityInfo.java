/*
 * An immutable pair of repeat and flex intervals in milliseconds. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long flexIntervalMillis;
    public final long repeatIntervalMillis;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || PeriodicityInfo.class != obj.getClass()) {
                return false;
            }
            PeriodicityInfo periodicityInfo = (PeriodicityInfo) obj;
            if (periodicityInfo.repeatIntervalMillis != this.repeatIntervalMillis || periodicityInfo.flexIntervalMillis != this.flexIntervalMillis) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 times the repeat hash plus the flex hash. For example, repeat 1 and flex 2
        // give 31 * 1 + 2 = 33. Large sums wrap around.
        return Long.hashCode(this.flexIntervalMillis) + (Long.hashCode(this.repeatIntervalMillis) * 31);
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + '}';
    }

    /**
     * The parameter order is repeat, then flex, which is opposite to the field declaration order.
     */
    public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }
}
