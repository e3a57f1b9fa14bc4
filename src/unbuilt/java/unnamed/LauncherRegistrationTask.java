/*
 * A deferred registration step. When executed, it makes a result key from the fragment, resolves a
 * launcher factory from the contract, builds a launcher with the callback and options, and
 * publishes it through the shared atomic reference.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class LauncherRegistrationTask extends RegistrationTask {
   public final Fragment fragment;
   public final ResultContract contract;
   public final AtomicReference launcherRef;
   public final IntentResultContract callback;
   public final RequestHandler options;

   public LauncherRegistrationTask(Fragment fragment, ResultContract contract, AtomicReference launcherRef, IntentResultContract callback, RequestHandler options) {
      this.fragment = fragment;
      this.contract = contract;
      this.launcherRef = launcherRef;
      this.callback = callback;
      this.options = options;
   }

   @Override
   public final void execute() {
      Fragment fragment = this.fragment;
      String key = fragment.generateActivityResultKey();
      // The resolved object is cast to LauncherFactory, so a contract that resolves to anything
      // else fails here before any launcher is stored.
      Object factory = this.contract.resolve(null);
      ActivityLauncher launcher = ((LauncherFactory)factory).createLauncher(key, fragment, this.callback, this.options);
      this.launcherRef.set(launcher);
   }
}
