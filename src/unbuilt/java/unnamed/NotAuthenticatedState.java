/*
 * An AuthState carrying one boolean: two instances are equal exactly when their isSignOut flags
 * match, and hashCode follows that flag so equal instances hash alike, while toString writes the
 * flag inside NotAuthenticated(isSignOut=...).
 */
package unnamed;

public final class NotAuthenticatedState implements AuthState {
    public final boolean isSignOut;

    public NotAuthenticatedState(boolean isSignOut) {
        this.isSignOut = isSignOut;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotAuthenticatedState) {
                NotAuthenticatedState notAuthenticatedStateVar = (NotAuthenticatedState) obj;
                return this.isSignOut == notAuthenticatedStateVar.isSignOut;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isSignOut);
    }

    public final String toString() {
        return VectorPathShapes.appendBoolAndChar(new StringBuilder("NotAuthenticated(isSignOut="), this.isSignOut, ')');
    }
}
