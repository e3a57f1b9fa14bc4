/*
 * Turns an app component on or off through PackageManager, writing a new setting only when the
 * requested state differs from the current one; any Exception thrown along the way is caught and
 * swallowed.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {
    static {
        Log2.createTag("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class componentClass, boolean enabled) {
        try {
            String name = componentClass.getName();
            PackageManager pm = context.getPackageManager();
            int currentSetting = pm.getComponentEnabledSetting(new ComponentName(context, name));
            // Only state 1 counts as enabled, so a component in its default state 0 is treated as
            // off, and enabling it still writes an explicit setting.
            boolean isCurrentlyEnabled = currentSetting != 0 && currentSetting == 1;
            if (enabled == isCurrentlyEnabled) {
                Log2.get();
                return;
            }

            pm.setComponentEnabledSetting(
                    new ComponentName(context, componentClass.getName()),
                    enabled ? 1 : 2,
                    1
            );
            Log2.get();
        } catch (Exception e) {
            Log2.get();
        }
    }
}
