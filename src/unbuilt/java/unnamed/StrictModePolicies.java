/*
 * A singleton that relaxes an Android StrictMode VM policy so that unsafe intent launches are
 * allowed.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModePolicies {
   public static final StrictModePolicies instance = new StrictModePolicies();

   public final StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
      // Returns the same builder for chaining; the method exists only from Android API 31, so
      // callers must check the SDK level first.
      return builder.permitUnsafeIntentLaunch();
   }
}
