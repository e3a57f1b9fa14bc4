/*
 * Failed network result that wraps an exception, with equals and hashCode delegating to that
 * exception so two errors compare equal when their exceptions do.
 */
package unnamed;

public final class NetworkError implements NetworkResult {
        public final Exception exception;

        public NetworkError(Exception exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NetworkError) {
                    NetworkError other = (NetworkError) obj;
                    // Dereferences the wrapped exception, as hashCode does, so both expect the
                    // constructor to have received a non-null exception.
                    return this.exception.equals(other.exception);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return exception.hashCode();
        }

        @Override
	public final String toString() {
            return "NetworkError(exception=" + exception + ")";
        }
}
