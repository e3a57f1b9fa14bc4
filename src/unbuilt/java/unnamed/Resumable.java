/*
 * Holds one mutable retry timeout. Equality depends only on that timeout, while the string and the
 * hash also fold in fixed cache and flag values.
 */
package unnamed;

public final class Resumable {
    public long retryTimeout;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Resumable) {
            Resumable streamingDownloadConfiguration = (Resumable) obj;
            // Timeouts are compared through TimeUtils.isSame rather than ==.
            if (TimeUtils.isSame(this.retryTimeout, streamingDownloadConfiguration.retryTimeout)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeout = this.retryTimeout;
        int stability = TimeUtils.stability;
        // Boolean.hashCode(false) is 1237, so a timeout of 0 hashes to 0*31+1237 = 1237.
        return Boolean.hashCode(false) + Long.hashCode(timeout) * 31;
    }

    @Override
    public final String toString() {
        return "Resumable(cache=null, retryTimeout=" + TimeUtils.format(this.retryTimeout) + ", onlyUpdateStateAfterChunk=false)";
    }
}
