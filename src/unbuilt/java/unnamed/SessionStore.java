/*
 * Declares loading, refreshing and storing of sessions, each returning an untyped result.
 */
package unnamed;

import io.github.jan.supabase.auth.user.UserSession;

import kotlin.coroutines.Continuation;

public interface SessionStore {
   Object loadSession(Continuation continuation);

   Object refreshSession(RefreshRequest request);

   Object storeSession(UserSession session, SessionEntry entry);
}
