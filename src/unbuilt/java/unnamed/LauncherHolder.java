/*
 * Mutable box for one activity launcher, which stays null until a caller assigns it.
 */
package unnamed;

public final class LauncherHolder {
   public ActivityLauncher launcher;

   public LauncherHolder() {
   }
}
