/*
 * Supplies a plain ActivityOptions from ActivityOptions.makeBasic through one static call.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsFactory {
  public static ActivityOptions createBasicActivityOptions() {
    return ActivityOptions.makeBasic();
  }
}
