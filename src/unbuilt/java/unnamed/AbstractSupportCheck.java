/*
 * Support check whose two methods both answer false unless a subclass overrides them.
 */
package unnamed;

public abstract class AbstractSupportCheck {
   public boolean isSupported() {
      return false;
   }
   public boolean supportsAll(int[] modes)  {
      return false;
   }
}
