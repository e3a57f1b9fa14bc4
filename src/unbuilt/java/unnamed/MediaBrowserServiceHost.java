/*
 * Contract for a media browser service host: its root hints bundle, the current browser's info and
 * an onCreate hook.
 */
package unnamed;

import android.os.Bundle;

public interface MediaBrowserServiceHost {
    Bundle getBrowserRootHints();

    BrowserInfo getCurrentBrowserInfo();

    void onCreate();
}
