/*
 * Pending action that records the session being replaced. Two instances are equal when their
 * sessions are equal, which suits use as a value object.
 */
package unnamed;

import io.github.jan.supabase.auth.user.UserSession;

public final class SessionRefresh implements PendingAction {
    public final UserSession oldSession;

    public SessionRefresh(UserSession userSession) {
        this.oldSession = userSession;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRefresh)) {
            return false;
        }
        SessionRefresh sessionRefresh = (SessionRefresh) obj;
        // Equality.areEqual compares the session contents rather than identity.
        return Equality.areEqual(this.oldSession, sessionRefresh.oldSession);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because both depend only on oldSession.
        return this.oldSession.hashCode();
    }

    @Override
    public final String toString() {
        UserSession userSession = this.oldSession;
        return "Refresh(oldSession=" + userSession + ")";
    }
}
