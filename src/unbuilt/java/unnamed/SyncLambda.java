/*
 * Holds one of two single-argument actions, chosen by which constructor ran, with kind set to 0 or
 * 1. Kind 0 passes the timestamp, a callback, the flag and the argument, cast to a CacheDrawScope,
 * to AndroidSelectionHandles_androidKt.k and returns its result. Kind 1 casts the argument to a
 * DbConnection and runs one UPDATE that sets isSynced and updatedAt on the user_playlists row with
 * the given playlistId, then returns the Unit value.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;

import com.jalvedex.android.sync.local.LocalUserPlaylistDao_Impl;

public final class SyncLambda implements UnaryFunction {
   public final int kind;
   public final long timestamp;
   public final Object payload;
   public final boolean synced;

   public SyncLambda(long timestamp, NullaryFunction onResetRequested, boolean synced) {
      this.kind = 0;
      this.timestamp = timestamp;
      this.payload = onResetRequested;
      this.synced = synced;
   }

   public SyncLambda(String playlistId, long updatedAt, boolean synced) {
      this.kind = 1;
      this.synced = synced;
      this.timestamp = updatedAt;
      this.payload = playlistId;
   }

   // rethrows any throwable unchanged, checked ones included
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final Object invoke(Object p1) {
      try {
         switch (this.kind) {
            case 0:
               return AndroidSelectionHandles_androidKt.k(this.timestamp, (NullaryFunction) this.payload, this.synced, (CacheDrawScope) p1);
            default: {
               String playlistId = (String) this.payload;
               DbConnection db = (DbConnection) p1;
               LocalUserPlaylistDao_Impl.Companion companion = LocalUserPlaylistDao_Impl.Companion;
               db.getClass();
               DbStatement statement = db.prepare("UPDATE user_playlists SET isSynced = ?, updatedAt = ? WHERE playlistId = ?");
               // The boolean is bound as the integer 1 or 0. Parameter positions 1 to 3 follow the
               // placeholders in the SQL text.
               long syncedFlag = this.synced ? 1 : 0;

               try {
                  statement.bindLong(1, syncedFlag);
                  statement.bindLong(2, this.timestamp);
                  statement.bindText(3, playlistId);
                  statement.step();
               } finally {
                  // Runs even when a bind or step throws, so the statement is always closed. An id
                  // that matches no row updates nothing and raises no error.
                  statement.close();
               }

               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
