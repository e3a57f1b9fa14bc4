/*
 * Abstract base that stores the ICustomTabsService given at construction in a public final field.
 */
package unnamed;

import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsSessionHolder {
    public final ICustomTabsService service;

    public CustomTabsSessionHolder(ICustomTabsService service) {
        this.service = service;
    }
}
