/*
 * Only passes the given ICustomTabsService to the CustomTabsSessionHolder constructor.
 */
package unnamed;

import android.support.customtabs.ICustomTabsService;

public final class CustomTabsServiceStub extends CustomTabsSessionHolder {
    public CustomTabsServiceStub(ICustomTabsService iCustomTabsService) {
        super(iCustomTabsService);
    }
}
