/*
 * Logger singleton that discards everything: all five level checks report disabled, and the four
 * output methods have empty bodies.
 */
package unnamed;

public final class NoOpLogger extends AbstractNopSingleton {
   /**
    * Shared instance; the class keeps no state, so one object serves every caller.
    */
   public static final NoOpLogger INSTANCE = new NoOpLogger();
   private static final long serialVersionUID = -517220405410904473L;

   @Override
   public final boolean isDebugEnabled() {
      return false;
   }

   @Override
   public final boolean isErrorEnabled() {
      return false;
   }

   @Override
   public final boolean isInfoEnabled() {
      return false;
   }

   @Override
   public final boolean isTraceEnabled() {
      return false;
   }

   @Override
   public final boolean isWarnEnabled() {
      return false;
   }

   @Override
   public final void info(String message) {
   }

   @Override
   public final void logThrowable(String message, Throwable throwable) {
   }

   @Override
   public final void warnThrowable(Throwable throwable) {
   }

   @Override
   public final void error(String message) {
   }
}
