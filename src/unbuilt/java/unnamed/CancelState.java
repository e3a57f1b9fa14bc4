/*
 * Holds a flag and an optional cause, with two shared instances that the static block creates once
 * unless cancellation causes are generated.
 */
package unnamed;

public final class CancelState {
   public static CancelState plainState;
   public static CancelState cancelledState;
   public final boolean flag;
   public final Throwable cause;

   public CancelState(boolean flag, Throwable cause) {
      this.flag = flag;
      this.cause = cause;
   }

   static {
      // When causes are generated, neither shared instance is built and both fields read null.
      if (CancellationFlags.GENERATE_CANCELLATION_CAUSES) {
         plainState = null;
         cancelledState = null;
      } else {
         plainState = new CancelState(false, null);
         cancelledState = new CancelState(true, null);
      }
   }
}
