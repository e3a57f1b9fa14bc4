/*
 * Status handler that reports StatusError.NONE for any player and ignores reset, event and restore
 * calls.
 */
package unnamed;

public final class EmptyHandler extends PlayerStatusHandler {
   @Override
   public final StatusError getDefault(PlayerSession player) {
      return StatusError.NONE;
   }

   @Override
   public final void reset() {
   }

   @Override
   public final void onEvent(PlayerSession player) {
   }

   @Override
   public final void restore(StatusError status) {
   }
}
