/*
 * Database open delegate that carries a version and two hash strings for its superclass while each
 * of its seven callbacks throws IllegalStateException, so any call into it fails at once.
 */
package unnamed;

public final class NoOpDelegate extends DatabaseOpenDelegate {
   @Override
   public final void onStop(SQLiteConnection connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void createState(SQLiteConnection connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onCancel(SQLiteConnection connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onPause(SQLiteConnection connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onDestroy(SQLiteConnection connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onStart(SQLiteConnection connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   /**
    * Like the other callbacks it never returns a SchemaCheckResult; it throws before one could be
    * built.
    */
   @Override
   public final SchemaCheckResult onResume(SQLiteConnection connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   /**
    * Only the constructor does work, passing version, hash and legacyHash to DatabaseOpenDelegate.
    */
   public NoOpDelegate(int version, String hash, String legacyHash) {
      super(version, hash, legacyHash);
   }
}
